/*
 * Builds objects from an XML stream read through the XmlPullParser held in a_4, which every method
 * advances as it goes, so each method starts wherever the previous one stopped. ak walks the whole
 * document; each top-level start tag is resolved to a type by d.a.v and handed to b, which creates
 * the object from type.L() and descends through its children. Each child tag or attribute is
 * looked up by its lowercased name in type.W(); an l entry is given the value or the parser, a k
 * entry recurses through a and b, and an a.a entry collects a list through a() and b(). List items
 * go through c() and d, which also apply the item's own start tag.
 */
package cn.telvebex.sdk.f;

import android.text.TextUtils;

import cn.telvebex.sdk.a.k;
import cn.telvebex.sdk.a.l;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class i
{

    /**
     * Shared cursor: each method reads its current event and moves it forward, so the order of
     * calls decides which tags each method sees.
     */
    private XmlPullParser a_4;

    public i(XmlPullParser parser)
    {
        this.a_4 = parser;
    }

    /**
     * Loops until END_DOCUMENT; b returns at its element's end tag and the loop carries on, so
     * with several top-level elements the last one parsed is returned, and null if there is none.
     */
    public Object ak() throws IOException, XmlPullParserException
    {
        int event = a_4.getEventType();
        cn.telvebex.sdk.d.a object = null;
        for(; event != XmlPullParser.END_DOCUMENT; event = a_4.next())
        {
            switch (event)
            {
                case XmlPullParser.START_TAG:
                    String name = a_4.getName();
                    // The tag name is passed to d.a.v as written, not lowercased; a null result
                    // ends parsing with an exception naming the tag.
                    cn.telvebex.sdk.d.b type = cn.telvebex.sdk.d.a.v(name);
                    if (type == null)
                        throw new XmlPullParserException("Unknown toplevel class '" + name + "'.");
                    object = b(type);
            }
        }
        return object;
    }
    
    private cn.telvebex.sdk.d.a a(cn.telvebex.sdk.d.b type) throws IOException, XmlPullParserException
    {
        return b(type);
    }

    /**
     * Reads one element into the object from type.L(), starting with the parser on the element's
     * start tag, and returns when the end tag with the same name (case ignored) arrives, or at
     * document end.
     */
    private cn.telvebex.sdk.d.a b(cn.telvebex.sdk.d.b type) throws IOException,
            XmlPullParserException
    {
        cn.telvebex.sdk.d.a object = type.L();
        String startTag = a_4.getName();
        // Names are lowercased before every lookup, so only lowercase keys in type.W() can ever
        // match.
        if(!TextUtils.isEmpty(startTag)) startTag = startTag.toLowerCase();
        int event;
        // 判断是否为List<ConsumerCode>
        if(!startTag.equalsIgnoreCase("consumercodelist"))
        {
            event = a_4.next();
        }
        else
        {
            // For consumercodelist the cursor is not moved, so the loop's first pass treats the
            // element's own start tag as a child and looks it up in type.W(); other elements skip
            // their own start tag and begin at the next event.
            event = XmlPullParser.START_TAG;
        }
        for(; event != XmlPullParser.END_DOCUMENT; event = a_4.next())
        {
            switch (event)
            {
                case XmlPullParser.START_TAG:
                    String name = a_4.getName();
                    if(!TextUtils.isEmpty(name)) name = name.toLowerCase();
                    // Each attribute is looked up by its lowercased name in type.W() and cast to
                    // l; attributes with no entry are ignored.
                    if (a_4.getAttributeCount() > 0)
                    {
                        for(int i = 0; i < a_4.getAttributeCount(); i ++)
                        {
                            String attrName = a_4.getAttributeName(i);
                            if(!TextUtils.isEmpty(attrName)) attrName = attrName.toLowerCase();
                            l attrField = (l)type.W().get(attrName);
                            if(attrField != null) attrField.b(object,
                                    a_4.getAttributeValue(i));
                        }
                    }
                    // The child tag's name picks the entry; tags with no entry fall through all
                    // three branches and the loop moves on, so their content is read as if it
                    // belonged to the current element.
                    cn.telvebex.sdk.a.b typeField = type.W().get(name);
                    if (typeField instanceof l)
                    {
                        ((l) typeField).a(object, a_4);
                    }
                    else if (typeField instanceof k)
                    {
                        k objField = (k) typeField;
                        // The nested type is resolved from getType() by d.a.a; if that yields
                        // null, the nested element is not descended into, and the outer loop reads
                        // on through its child tags.
                        cn.telvebex.sdk.d.b objType = cn.telvebex.sdk.d.a
                                .a(objField.getType());
                        if (objType != null)
                        {
                            objField.b(object, a(objType));
                        }
                        else
                        {
                            h.i("XmlResourceParser", "unknown "
                                    + objField.getType());
                        }
                    }
                    else if (typeField instanceof cn.telvebex.sdk.a.a)
                    {
                        // a() starts on this same start tag, so the list reader knows which end
                        // tag closes the list.
                        cn.telvebex.sdk.a.a listField = (cn.telvebex.sdk.a.a) typeField;
                        listField.a(object, a());
                    }
                    break;
                case XmlPullParser.END_TAG:
                    String endTag = a_4.getName();
                    // An end tag of any other name, such as a child's, is passed over; only the
                    // element's own end tag returns it.
                    if (startTag.equalsIgnoreCase(endTag)) return object;
                    break;
            }
        }
        return object;
    }

    private ArrayList a() throws IOException, XmlPullParserException
    {
        return b();
    }

    private cn.telvebex.sdk.d.a c(cn.telvebex.sdk.d.b type)
            throws IOException, XmlPullParserException
    {
        return d(type);
    }

    /**
     * Same as b, except that it starts from the current event instead of calling next(). The
     * element's own start tag is therefore processed first, so its attributes are applied too. It
     * is used for list items reached through c().
     */
    private cn.telvebex.sdk.d.a d(cn.telvebex.sdk.d.b type) throws IOException,
            XmlPullParserException
    {
        cn.telvebex.sdk.d.a object = type.L();
        String startTag = a_4.getName();
        if(!TextUtils.isEmpty(startTag)) startTag = startTag.toLowerCase();
        // When called from c() the current event is the item's start tag, which the first pass
        // handles.
        int event = a_4.getEventType();
        for(; event != XmlPullParser.END_DOCUMENT; event = a_4.next())
        {
            switch (event)
            {
                case XmlPullParser.START_TAG:
                    String name = a_4.getName();
                    if(!TextUtils.isEmpty(name)) name = name.toLowerCase();
                    if (a_4.getAttributeCount() > 0)
                    {
                        for(int i = 0; i < a_4.getAttributeCount(); i ++)
                        {
                            String attrName = a_4.getAttributeName(i);
                            if(!TextUtils.isEmpty(attrName)) attrName = attrName.toLowerCase();
                            l attrField = (l)type.W().get(attrName);
                            if(attrField != null) attrField.b(object,
                                    a_4.getAttributeValue(i));
                        }
                    }
                    cn.telvebex.sdk.a.b typeField = type.W().get(name);
                    // Unlike in b, a missing entry is checked here, and an entry of unknown kind
                    // is passed to h.i.
                    if (typeField != null)
                    {
                        if (typeField instanceof l)
                        {
                            ((l) typeField).a(object, a_4);
                        }
                        else if (typeField instanceof k)
                        {
                            k objField = (k) typeField;
                            cn.telvebex.sdk.d.b objType = cn.telvebex.sdk.d.a
                                    .a(objField.getType());
                            if (objType != null)
                                objField.b(object, a(objType));
                            else
                                h.i("XmlResourceParser", "unknown "
                                        + objField.getType());
                        }
                        else if (typeField instanceof cn.telvebex.sdk.a.a)
                        {
                            cn.telvebex.sdk.a.a listField = (cn.telvebex.sdk.a.a) typeField;
                            listField.a(object, a());
                        }
                        else
                        {
                            h.i("XmlResourceParser",
                                    "Totally don't know what to do about this attribute");
                            // Skips one event after the unknown entry; the loop's own next() then
                            // moves one more.
                            a_4.next();
                        }
                    }
                    break;
                case XmlPullParser.END_TAG:
                    String endTag = a_4.getName();
                    if (startTag.equalsIgnoreCase(endTag)) return object;
                    break;
            }
        }
        return object;
    }

    /**
     * Collects every child start tag of the current element as a list item until the element's own
     * end tag. An element with no children gives an empty list.
     */
    private ArrayList b() throws IOException, XmlPullParserException
    {
        ArrayList list = new ArrayList();
        String startTag = a_4.getName();
        if(!TextUtils.isEmpty(startTag)) startTag = startTag.toLowerCase();
        // Steps past the list's own start tag so that the loop sees only its children.
        int event = a_4.next();
        for(; event != XmlPullParser.END_DOCUMENT; event = a_4.next())
        {
            switch (event)
            {
                case XmlPullParser.START_TAG:
                    // c() reads the child through to its own end tag, so the child's nested tags
                    // never reach this loop.
                    list.add(c());
                    break;
                case XmlPullParser.END_TAG:
                    String endTag = a_4.getName();
                    if (startTag.equalsIgnoreCase(endTag)) return list;
                    break;
            }
        }
        return list;
    }

    /**
     * Resolves the item's type from its tag name, unlowercased, through d.a.v. An unknown tag ends
     * parsing with an exception.
     */
    private cn.telvebex.sdk.d.a c() throws IOException, XmlPullParserException
    {
        String tag = a_4.getName();
        cn.telvebex.sdk.d.b type = cn.telvebex.sdk.d.a.v(tag);
        if (type == null)
            throw new XmlPullParserException("Don't know class '" + tag + "'.");
        return c(type);
    }

}
