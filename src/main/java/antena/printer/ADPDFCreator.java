/*
 * Renders a list of strings into an in-memory PDF. An optional image goes near the top of the
 * first page, then each string becomes one line of 8-point Helvetica, filling pages top to bottom
 * and starting a new page when one is full. Each content stream is closed before the next page is
 * added and before saving, and the finally block closes the document even if drawing throws.
 */
package antena.printer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import javax.imageio.ImageIO;

import org.apache.pdfbox.exceptions.COSVisitorException;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.edit.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.graphics.xobject.PDJpeg;

public class ADPDFCreator {
    public static enum Font {
        HELVECTICA
    }

    /**
     * imageStream may be null, in which case no image is drawn; an empty list still yields one
     * page.
     */
    public static ByteArrayOutputStream createPDF(InputStream imageStream //optional
        , InputStream pageStream
        ,ADFont font
        , Vector<String> itemNumberNamePairs)
            throws IOException, COSVisitorException {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        PDDocument document = new PDDocument();
        try {
            PDPage page = new PDPage();
            document.addPage(page);

            PDPageContentStream contentStream = new PDPageContentStream(document, page);


            PDType1Font currentFont = PDType1Font.HELVETICA;

              if (imageStream != null) {

                  BufferedImage image = ImageIO.read(imageStream);
                  // PDF y runs up from the page bottom, so (10, 700) puts the image's lower-left
                  // corner above the first text line at 570.
                  contentStream.drawImage(new PDJpeg(document, image), 10, 700);

              }

            // Each line is drawn one step lower than the previous one, past the bottom on a new page
            int startX = 10;
            int startY = 570;
            int columnWidth = 0;
            int rowHeight = 20;
            // 570 / 20 + 1 = 29 rows per page.
            int linesPerPage = startY / rowHeight + 1;

            for (int i = 0; i < itemNumberNamePairs.size(); i++) {
                // For example, item 29 gets row 0 and starts the second page.
                int row = i % linesPerPage;
                // i > 0 keeps the first item on the page created above.
                if (i > 0 && row == 0) {
                    contentStream.close();
                    page = new PDPage();
                    document.addPage(page);
                    contentStream = new PDPageContentStream(document, page);
                }
                // Each line is a separate text object, so the move below starts from the page
                // origin rather than the previous line.
                contentStream.beginText();
                contentStream.setFont(currentFont, 8);
                // With columnWidth 0, x stays at 10; y drops 20 per row (570, 550, 530) to 10 at row 28.
                contentStream.moveTextPositionByAmount(startX+row*columnWidth, startY-row*rowHeight);

                contentStream.drawString(itemNumberNamePairs.elementAt(i));


                contentStream.endText();


            }




            // This closes the stream of the last page, which must happen before save.
            contentStream.close();

            document.save(baos);
        } finally {
            document.close();
        }
        return baos;
    }


}
