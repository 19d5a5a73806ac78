/*
 * Tests ADPDFCreator.createPDF by loading the returned bytes back with PDFBox and checking page
 * count, extracted text and first-page image resources. The helper check shares one three-item
 * list between the image and no-image cases, while the overflow test builds its own longer list.
 */
package antena.printer;

import static org.junit.Assert.assertEquals;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.Vector;

import javax.imageio.ImageIO;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.util.PDFTextStripper;
import org.junit.Test;

public class ADPDFCreatorTest {

    /**
     * Passes only when the three lines fit on one page, come back in order joined by newlines, and
     * the first page holds exactly images image resources.
     */
    private static void check(ByteArrayInputStream imageStream, int images) throws Exception {
        Vector<String> items = new Vector<String>(Arrays.asList("1 Bolt", "2 Nut", "3 Washer"));
        ByteArrayOutputStream pdf = ADPDFCreator.createPDF(imageStream, null, ADFont.HELVETICA, items);
        PDDocument document = PDDocument.load(new ByteArrayInputStream(pdf.toByteArray()));
        try {
            assertEquals(1, document.getNumberOfPages());
            assertEquals("1 Bolt\n2 Nut\n3 Washer", new PDFTextStripper().getText(document).trim());
            PDPage page = (PDPage) document.getDocumentCatalog().getAllPages().get(0);
            assertEquals(images, page.getResources().getImages().size());
        } finally {
            // Closing in finally releases the loaded document even when an assertion fails.
            document.close();
        }
    }

    @Test
    public void drawsImageAndItemLines() throws Exception {
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // A blank 40x30 RGB image encoded as JPEG gives createPDF a real image to place, so one
        // image resource is expected.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
        check(new ByteArrayInputStream(jpeg.toByteArray()), 1);
    }

    @Test
    public void drawsItemLinesAloneWithoutImage() throws Exception {
        // A null image stream must still yield the item lines, with no image resource on the page.
        check(null, 0);
    }

    @Test
    public void putsLinesPastThePageBottomOnANewPage() throws Exception {
        Vector<String> items = new Vector<String>();
        for (int i = 1; i <= 30; i++) {
            items.add("Item " + i);
        }
        PDDocument document = PDDocument.load(new ByteArrayInputStream(
                ADPDFCreator.createPDF(null, null, ADFont.HELVETICA, items).toByteArray()));
        PDFTextStripper stripper = new PDFTextStripper();
        // Extracting from page 2 onward shows that only the thirtieth line moved past the first
        // page.
        stripper.setStartPage(2);
        assertEquals("Item 30", stripper.getText(document).trim());
        document.close();
    }
}
