package cn.telvebex.sdk.d;

import java.util.HashMap;

/**
 * The base class of model objects. It keeps the model types made with b, by lower-cased tag name
 * and by class.
 */
public abstract class a
{

    static final HashMap<String, b> a = new HashMap<String, b>();
    static final HashMap<Class, b> b = new HashMap<Class, b>();

    /**
     * The model type that a tag names, without regard to case; null when none.
     */
    public static b v(String tag)
    {
        return a.get(tag.toLowerCase());
    }

    /**
     * The model type of a model class; null when none.
     */
    public static b a(Class type)
    {
        return b.get(type);
    }
}
