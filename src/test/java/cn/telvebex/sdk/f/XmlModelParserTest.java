/*
 * Registers five model types once, in a static block, so every test can find them, then hands XML
 * text to new i(parser).ak() and checks the returned object field by field. The tests expect tag,
 * element and attribute names to match fields regardless of case, and values to come from
 * attributes or child text. Address is never registered, so it should be logged and left null. An
 * unknown top-level tag or list item should raise XmlPullParserException.
 */
package cn.telvebex.sdk.f;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.util.Xml;

import cn.telvebex.sdk.d.a;
import cn.telvebex.sdk.d.b;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

@RunWith(RobolectricTestRunner.class)
public class XmlModelParserTest {
    public static class Order extends a {
        String id;
        int count;
        boolean paid;
        /**
         * b sorts each field by its type: Strings and primitives become l values, Lists become a
         * lists, and other classes such as Customer become k nested objects.
         */
        Customer customer;
        Address address;
        List<Item> items;
    }

    public static class Customer extends a {
        String name;
    }

    public static class Item extends a {
        String sku;
        double price;
    }

    /** Has no model type: a field of this class is logged and left unset. */
    public static class Address extends a {
        String city;
    }

    public static class ConsumerCodeList extends a {
        /**
         * ArrayList is a List, so this is a list field; its lower-cased name, consumercodelist,
         * equals the lower-cased name of its own class.
         */
        ArrayList<ConsumerCode> consumerCodeList;
    }

    public static class ConsumerCode extends a {
        String code;
    }

    static {
        new b(Order.class);
        new b(Customer.class);
        new b(Item.class);
        new b(ConsumerCodeList.class);
        new b(ConsumerCode.class);
    }

    private static Object parse(String xml) throws Exception {
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader(xml));
        return new i(parser).ak();
    }

    @Test
    public void buildsValuesNestedObjectsAndListsIgnoringCase() throws Exception {
        Order order = (Order) parse("<order><ID>A-1</ID><Count>3</Count><PAID>true</PAID>"
                + "<customer><Name>Ann</Name></customer>"
                + "<address><city>Oslo</city></address>"
                + "<Items><Item SKU=\"s1\"><price>2.5</price></Item><item sku=\"s2\" price=\"4\"/></Items>"
                + "</order>");
        assertEquals("A-1", order.id);
        assertEquals(3, order.count);
        assertTrue(order.paid);
        assertEquals("Ann", order.customer.name);
        assertNull(order.address);
        // The test expects the first entry under the XmlResourceParser log tag to name the
        // unregistered Address class.
        assertTrue(ShadowLog.getLogsForTag("XmlResourceParser").get(0).msg.contains("Address"));
        assertEquals(2, order.items.size());
        assertEquals("s1", order.items.get(0).sku);
        // price is a double, so "2.5" goes through Double.valueOf in l.b, and the attribute "4"
        // becomes 4.0.
        assertEquals(2.5, order.items.get(0).price, 0);
        assertEquals("s2", order.items.get(1).sku);
        assertEquals(4.0, order.items.get(1).price, 0);
    }

    @Test
    public void consumerCodeListIsReadIntoItsOwnListField() throws Exception {
        ConsumerCodeList list = (ConsumerCodeList) parse("<ConsumerCodeList><ConsumerCode code=\"c1\"/>"
                + "<consumercode><code>c2</code></consumercode></ConsumerCodeList>");
        assertEquals(2, list.consumerCodeList.size());
        assertEquals("c1", list.consumerCodeList.get(0).code);
        assertEquals("c2", list.consumerCodeList.get(1).code);
    }

    @Test
    public void unknownTopLevelTagOrListItemThrows() {
        assertThrows(XmlPullParserException.class, () -> parse("<Invoice/>"));
        assertThrows(XmlPullParserException.class, () -> parse("<Order><items><Box/></items></Order>"));
    }
}
