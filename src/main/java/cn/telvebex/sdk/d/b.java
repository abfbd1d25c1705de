package cn.telvebex.sdk.d;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.List;

/**
 * A model type: a subclass of a, named in XML by its simple class name. Its instance fields, by
 * lower-cased name, are values (text and primitives), lists, or nested model objects. Once made,
 * a.v and a.a find it.
 */
public class b
{

    private final Class<? extends a> c;
    private final HashMap<String, cn.telvebex.sdk.a.b> d = new HashMap<String, cn.telvebex.sdk.a.b>();

    public b(Class<? extends a> type)
    {
        this.c = type;
        for (Class t = type; t != a.class; t = t.getSuperclass())
        {
            for (Field field : t.getDeclaredFields())
            {
                if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) continue;
                Class ft = field.getType();
                cn.telvebex.sdk.a.b kind;
                if (List.class.isAssignableFrom(ft))
                    kind = new cn.telvebex.sdk.a.a(field);
                else if (ft.isPrimitive() || ft.getName().startsWith("java.lang."))
                    kind = new cn.telvebex.sdk.a.l(field);
                else
                    kind = new cn.telvebex.sdk.a.k(field);
                d.put(field.getName().toLowerCase(), kind);
            }
        }
        a.a.put(type.getSimpleName().toLowerCase(), this);
        a.b.put(type, this);
    }

    /**
     * A new empty object of this type.
     */
    public a L()
    {
        try
        {
            java.lang.reflect.Constructor<? extends a> constructor = c.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        }
        catch (ReflectiveOperationException e)
        {
            throw new IllegalStateException("Cannot make " + c.getName(), e);
        }
    }

    /**
     * This type's fields by lower-cased name.
     */
    public HashMap<String, cn.telvebex.sdk.a.b> W()
    {
        return d;
    }
}
