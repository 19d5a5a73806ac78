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

    public static ByteArrayOutputStream createPDF(InputStream imageStream //optional
        , InputStream pageStream
        ,ADFont font
        , Vector<String> itemNumberNamePairs)
            throws IOException, COSVisitorException {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        PDDocument document = new PDDocument();
        PDPage page = new PDPage();
        document.addPage(page);

        PDPageContentStream contentStream = new PDPageContentStream(document, page);


        PDType1Font currentFont = PDType1Font.HELVETICA;

          if (imageStream != null) {

              BufferedImage image = ImageIO.read(imageStream);
              contentStream.drawImage(new PDJpeg(document, image), 10, 700);

          }

        // Each line is drawn one step lower than the previous one, all on a single page
        int startX = 10;
        int startY = 570;
        int columnWidth = 0;
        int columnHeight = 20;

        for (int i = 0; i < itemNumberNamePairs.size(); i++) {
            // A new text block per item resets the text position, so each move below is measured
            // from the page origin.
            contentStream.beginText();
            contentStream.setFont(currentFont, 8);
            // With columnWidth 0, x stays at 10; y drops 20 per item (570, 550, 530) and reaches
            // -10 at item 29.
            contentStream.moveTextPositionByAmount(startX+i*columnWidth, startY-i*columnHeight);

            contentStream.drawString(itemNumberNamePairs.elementAt(i));


            contentStream.endText();


        }




        // The stream must be closed before saving so its drawing operations are written to the
        // page.
        contentStream.close();

        document.save(baos);
        document.close();
        return baos;
    }


}
