package cn.telvebex.sdk.a;

import java.io.IOException;
import java.lang.reflect.Field;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * A field that holds text or a primitive value, converted from the text of an attribute or an
 * element.
 */
public class l extends b
{

    public l(Field field)
    {
        super(field);
    }

    public void b(Object object, String text)
    {
        Class t = f.getType();
        Object value = text;
        if (t == int.class || t == Integer.class) value = Integer.valueOf(text.trim());
        else if (t == long.class || t == Long.class) value = Long.valueOf(text.trim());
        else if (t == short.class || t == Short.class) value = Short.valueOf(text.trim());
        else if (t == byte.class || t == Byte.class) value = Byte.valueOf(text.trim());
        else if (t == double.class || t == Double.class) value = Double.valueOf(text.trim());
        else if (t == float.class || t == Float.class) value = Float.valueOf(text.trim());
        else if (t == boolean.class || t == Boolean.class) value = Boolean.valueOf(text.trim());
        else if (t == char.class || t == Character.class) value = text.charAt(0);
        c(object, value);
    }

    /**
     * Reads the text of the element the parser stands on; the parser is left at its end tag.
     */
    public void a(Object object, XmlPullParser parser) throws IOException, XmlPullParserException
    {
        b(object, parser.nextText());
    }
}
