package cn.telvebex.sdk.a;

import java.lang.reflect.Field;

/**
 * A field of a model type, one of l (a value), k (a nested object) or a (a list). It sets the
 * Java field that it stands for.
 */
public abstract class b
{

    protected final Field f;

    protected b(Field field)
    {
        this.f = field;
        field.setAccessible(true);
    }

    protected void c(Object object, Object value)
    {
        try
        {
            f.set(object, value);
        }
        catch (IllegalAccessException e)
        {
            throw new IllegalStateException(e);
        }
    }
}
