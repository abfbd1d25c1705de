package cn.telvebex.sdk.a;

import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * A field that holds a list of model objects.
 */
public class a extends b
{

    public a(Field field)
    {
        super(field);
    }

    public void a(Object object, ArrayList list)
    {
        c(object, list);
    }
}
