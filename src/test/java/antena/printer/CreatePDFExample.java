/*
 * Reads UTF-8 lines from standard input until end of stream, then writes the PDF that createPDF
 * builds from them to the path in the first argument.
 */
package antena.printer;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.util.Vector;

/** Example: CreatePDFExample OUTPUT.pdf [IMAGE]; item lines are read from standard input. */
public class CreatePDFExample {
    public static void main(String[] args) throws Exception {
        Vector<String> items = new Vector<String>();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        for (String line; (line = in.readLine()) != null; ) {
            items.add(line);
        }
        // A second argument is opened as the image file; without it null is passed, giving a page
        // of text lines only.
        FileInputStream image = args.length > 1 ? new FileInputStream(args[1]) : null;
        FileOutputStream out = new FileOutputStream(args[0]);
        ADPDFCreator.createPDF(image, null, ADFont.HELVETICA, items).writeTo(out);
        out.close();
    }
}
