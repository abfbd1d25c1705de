package cn.telvebex.sdk.a;

import java.lang.reflect.Field;

/**
 * A field that holds a nested model object.
 */
public class k extends b
{

    public k(Field field)
    {
        super(field);
    }

    public Class getType()
    {
        return f.getType();
    }

    public void b(Object object, Object value)
    {
        c(object, value);
    }
}
