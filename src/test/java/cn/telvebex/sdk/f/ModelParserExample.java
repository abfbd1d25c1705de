/*
 * Registers model types for Catalog and Product, reads a fixed XML string with new i(parser).ak(),
 * and prints the title and one line per product. The first product gives its values as attributes,
 * the second as child elements.
 */
package cn.telvebex.sdk.f;

import android.util.Xml;

import cn.telvebex.sdk.d.a;
import cn.telvebex.sdk.d.b;

import java.io.StringReader;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xmlpull.v1.XmlPullParser;

/**
 * Reads a small document into two model types of its own and prints them.
 * Not in the default test run: mvn -q test -Dtest=ModelParserExample
 */
@RunWith(RobolectricTestRunner.class)
public class ModelParserExample
{

    public static class Catalog extends a
    {
        String title;
        List<Product> products;
    }

    public static class Product extends a
    {
        String name;
        int price;
    }

    @Test
    public void run() throws Exception
    {
        // Both must run before ak, since b's constructor is what puts each type into the maps that
        // a.v and a.a search.
        new b(Catalog.class);
        new b(Product.class);
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader("<Catalog><Title>Coins</Title><Products>"
                + "<Product name=\"gold_pack\" price=\"99\"/><Product><Name>gem</Name><Price>5</Price></Product>"
                + "</Products></Catalog>"));
        Catalog catalog = (Catalog) new i(parser).ak();
        System.out.println("Catalog " + catalog.title);
        for (Product product : catalog.products)
        {
            System.out.println("  " + product.name + " at " + product.price);
        }
    }
}
