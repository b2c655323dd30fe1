/*
 * Stand-in for the conversion service of the app's backend (/api/doc/str2docx and the
 * /api/doc/convert/task paths), done for real with served packages: PDF into text, DOCX, XLSX,
 * PPTX, page images (zip) or one long image with pdfbox and poi; images into DOCX, XLSX, PPTX;
 * DOCX and XLSX into PDF (text only, in a standard PDF font: characters it cannot show become
 * "?"). A task runs when it is submitted; its query answers done with the result's URL, or
 * failed.
 */
package standin;

import com.google.gson.JsonElement;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.apache.pdfbox.text.PDFTextStripper;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.ClientAnchor;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.sl.usermodel.PictureData;
import org.apache.poi.util.Units;
import org.apache.poi.xslf.usermodel.XMLSlideShow;
import org.apache.poi.xslf.usermodel.XSLFPictureData;
import org.apache.poi.xslf.usermodel.XSLFSlide;
import org.apache.poi.xslf.usermodel.XSLFTextBox;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;

import javax.imageio.ImageIO;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class Conversions {

    static final int STATUS_DONE = 1;
    static final int STATUS_FAILED = 2;

    private final StandInServer server;
    private final Map<String, Map<String, Object>> tasks = new ConcurrentHashMap<>();

    Conversions(StandInServer server) {
        this.server = server;
        server.route("/api/doc/str2docx", this::textsToDocx);
        server.route("/api/doc/convert/task/submit", this::submit);
        server.route("/api/doc/convert/task/query", call -> {
            Map<String, Object> task = tasks.get(call.require("task_id"));
            if (task == null) throw new StandInServer.ApiError(5001, "no such task");
            return task;
        });
    }

    private Object textsToDocx(StandInServer.Call call) throws Exception {
        List<String> texts = new ArrayList<>();
        if (call.json != null && call.json.has("texts")) {
            for (JsonElement element : call.json.getAsJsonArray("texts")) texts.add(element.getAsString());
        }
        if (texts.isEmpty()) throw new StandInServer.ApiError(1001, "missing texts");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("url", server.cloud.publish(call, "docx", docx(texts)));
        return data;
    }

    private Object submit(StandInServer.Call call) throws Exception {
        String type = call.require("type");
        List<byte[]> sources = new ArrayList<>();
        for (String url : call.require("urls").split(",")) {
            byte[] bytes = server.cloud.bytesOf(url);
            if (bytes == null) throw new StandInServer.ApiError(5002, "source not uploaded: " + url);
            sources.add(bytes);
        }
        String taskId = UUID.randomUUID().toString();
        Map<String, Object> task = new LinkedHashMap<>();
        try {
            String extension = extension(type);
            task.put("status", STATUS_DONE);
            task.put("result_url", server.cloud.publish(call, extension, convert(type, sources)));
        } catch (Exception e) {
            StandInServer.log("conversion " + type + " failed: " + e);
            task.put("status", STATUS_FAILED);
            task.put("result_url", null);
        }
        tasks.put(taskId, task);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("task_id", taskId);
        return data;
    }

    private static String extension(String type) throws StandInServer.ApiError {
        switch (type) {
            case "PDF2WORD": case "IMG2WORD": return "docx";
            case "PDF2EXCEL": case "IMG2EXCEL": return "xlsx";
            case "PDF2PPTX": case "IMG2PPTX": return "pptx";
            case "PDF2IMAGE": return "zip";
            case "PDF2LMAGE": return "jpg";
            case "WORD2PDF": case "EXCEL2PDF": return "pdf";
            default: throw new StandInServer.ApiError(5003, "unknown convert type " + type);
        }
    }

    byte[] convert(String type, List<byte[]> sources) throws Exception {
        switch (type) {
            case "PDF2WORD": return docx(lines(pdfText(sources)));
            case "PDF2EXCEL": return xlsx(lines(pdfText(sources)));
            case "PDF2PPTX": return pptxOfTexts(pdfPageTexts(sources));
            case "PDF2IMAGE": return pageImagesZip(sources);
            case "PDF2LMAGE": return longImage(sources);
            case "IMG2WORD": return docxOfImages(sources);
            case "IMG2EXCEL": return xlsxOfImages(sources);
            case "IMG2PPTX": return pptxOfImages(sources);
            case "WORD2PDF": return pdf(wordLines(sources));
            case "EXCEL2PDF": return pdf(excelLines(sources));
            default: throw new StandInServer.ApiError(5003, "unknown convert type " + type);
        }
    }

    private static List<String> lines(String text) {
        List<String> lines = new ArrayList<>();
        for (String line : text.split("\\r?\\n")) if (!line.isBlank()) lines.add(line);
        return lines;
    }

    private static String pdfText(List<byte[]> sources) throws Exception {
        StringBuilder text = new StringBuilder();
        for (String page : pdfPageTexts(sources)) text.append(page).append('\n');
        return text.toString();
    }

    private static List<String> pdfPageTexts(List<byte[]> sources) throws Exception {
        List<String> pages = new ArrayList<>();
        for (byte[] source : sources) {
            try (PDDocument document = PDDocument.load(source)) {
                PDFTextStripper stripper = new PDFTextStripper();
                for (int i = 1; i <= document.getNumberOfPages(); i++) {
                    stripper.setStartPage(i);
                    stripper.setEndPage(i);
                    pages.add(stripper.getText(document));
                }
            }
        }
        return pages;
    }

    private static List<BufferedImage> pdfPages(List<byte[]> sources) throws Exception {
        List<BufferedImage> pages = new ArrayList<>();
        for (byte[] source : sources) {
            try (PDDocument document = PDDocument.load(source)) {
                PDFRenderer renderer = new PDFRenderer(document);
                for (int i = 0; i < document.getNumberOfPages(); i++) pages.add(renderer.renderImageWithDPI(i, 96));
            }
        }
        return pages;
    }

    private static byte[] encode(BufferedImage image, String format) throws Exception {
        BufferedImage rgb = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = rgb.createGraphics();
        g.drawImage(image, 0, 0, java.awt.Color.WHITE, null);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(rgb, format, out);
        return out.toByteArray();
    }

    private static byte[] pageImagesZip(List<byte[]> sources) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            int n = 0;
            for (BufferedImage page : pdfPages(sources)) {
                zip.putNextEntry(new ZipEntry("page_" + (++n) + ".jpg"));
                zip.write(encode(page, "jpg"));
                zip.closeEntry();
            }
        }
        return out.toByteArray();
    }

    private static byte[] longImage(List<byte[]> sources) throws Exception {
        List<BufferedImage> pages = pdfPages(sources);
        int width = 0;
        int height = 0;
        for (BufferedImage page : pages) {
            width = Math.max(width, page.getWidth());
            height += page.getHeight();
        }
        BufferedImage all = new BufferedImage(Math.max(width, 1), Math.max(height, 1), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = all.createGraphics();
        g.setColor(java.awt.Color.WHITE);
        g.fill(new Rectangle(0, 0, all.getWidth(), all.getHeight()));
        int y = 0;
        for (BufferedImage page : pages) {
            g.drawImage(page, 0, y, null);
            y += page.getHeight();
        }
        g.dispose();
        return encode(all, "jpg");
    }

    static byte[] docx(List<String> lines) throws Exception {
        try (XWPFDocument document = new XWPFDocument(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            for (String line : lines) document.createParagraph().createRun().setText(line);
            document.write(out);
            return out.toByteArray();
        }
    }

    private static byte[] xlsx(List<String> lines) throws Exception {
        try (Workbook workbook = new XSSFWorkbook(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            Sheet sheet = workbook.createSheet("Sheet1");
            int r = 0;
            for (String line : lines) {
                Row row = sheet.createRow(r++);
                int c = 0;
                // a table's columns come out of the text as runs of two or more spaces or tabs
                for (String cell : line.trim().split("\\t|\\s{2,}")) row.createCell(c++).setCellValue(cell);
            }
            workbook.write(out);
            return out.toByteArray();
        }
    }

    private static byte[] pptxOfTexts(List<String> pages) throws Exception {
        try (XMLSlideShow show = new XMLSlideShow(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            for (String page : pages) {
                XSLFSlide slide = show.createSlide();
                XSLFTextBox box = slide.createTextBox();
                box.setAnchor(new Rectangle(36, 36, 648, 468));
                box.setText(page.trim());
            }
            show.write(out);
            return out.toByteArray();
        }
    }

    private static boolean isPng(byte[] image) {
        return image.length > 4 && image[0] == (byte) 0x89 && image[1] == 'P';
    }

    private static BufferedImage read(byte[] image) throws Exception {
        BufferedImage decoded = ImageIO.read(new ByteArrayInputStream(image));
        if (decoded == null) throw new IllegalArgumentException("not an image");
        return decoded;
    }

    private static byte[] docxOfImages(List<byte[]> images) throws Exception {
        try (XWPFDocument document = new XWPFDocument(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            for (byte[] image : images) {
                BufferedImage decoded = read(image);
                double scale = Math.min(1.0, 450.0 / decoded.getWidth());
                XWPFParagraph paragraph = document.createParagraph();
                paragraph.createRun().addPicture(new ByteArrayInputStream(image),
                        isPng(image) ? XWPFDocument.PICTURE_TYPE_PNG : XWPFDocument.PICTURE_TYPE_JPEG, "image",
                        Units.toEMU(decoded.getWidth() * scale), Units.toEMU(decoded.getHeight() * scale));
            }
            document.write(out);
            return out.toByteArray();
        }
    }

    private static byte[] xlsxOfImages(List<byte[]> images) throws Exception {
        try (Workbook workbook = new XSSFWorkbook(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            Sheet sheet = workbook.createSheet("Sheet1");
            int row = 0;
            for (byte[] image : images) {
                read(image);
                int index = workbook.addPicture(image, isPng(image) ? Workbook.PICTURE_TYPE_PNG : Workbook.PICTURE_TYPE_JPEG);
                ClientAnchor anchor = workbook.getCreationHelper().createClientAnchor();
                anchor.setRow1(row);
                anchor.setCol1(0);
                sheet.createDrawingPatriarch().createPicture(anchor, index).resize();
                row += 30;
            }
            workbook.write(out);
            return out.toByteArray();
        }
    }

    private static byte[] pptxOfImages(List<byte[]> images) throws Exception {
        try (XMLSlideShow show = new XMLSlideShow(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            for (byte[] image : images) {
                BufferedImage decoded = read(image);
                XSLFPictureData data = show.addPicture(image, isPng(image) ? PictureData.PictureType.PNG : PictureData.PictureType.JPEG);
                double scale = Math.min(648.0 / decoded.getWidth(), 468.0 / decoded.getHeight());
                show.createSlide().createPicture(data).setAnchor(new Rectangle(36, 36,
                        (int) (decoded.getWidth() * scale), (int) (decoded.getHeight() * scale)));
            }
            show.write(out);
            return out.toByteArray();
        }
    }

    private static List<String> wordLines(List<byte[]> sources) throws Exception {
        List<String> lines = new ArrayList<>();
        for (byte[] source : sources) {
            try (XWPFDocument document = new XWPFDocument(new ByteArrayInputStream(source))) {
                for (XWPFParagraph paragraph : document.getParagraphs()) lines.add(paragraph.getText());
            }
        }
        return lines;
    }

    private static List<String> excelLines(List<byte[]> sources) throws Exception {
        List<String> lines = new ArrayList<>();
        for (byte[] source : sources) {
            try (Workbook workbook = new XSSFWorkbook(new ByteArrayInputStream(source))) {
                for (Sheet sheet : workbook) {
                    lines.add(sheet.getSheetName());
                    for (Row row : sheet) {
                        StringBuilder line = new StringBuilder();
                        for (Cell cell : row) line.append(cell.toString()).append("    ");
                        lines.add(line.toString().trim());
                    }
                }
            }
        }
        return lines;
    }

    /** Text lines on A4 pages in Helvetica; characters the font cannot show become "?". */
    static byte[] pdf(List<String> lines) throws Exception {
        try (PDDocument document = new PDDocument(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            PDType1Font font = PDType1Font.HELVETICA;
            PDPageContentStream stream = null;
            float y = 0;
            for (String line : lines.isEmpty() ? List.of("") : lines) {
                if (stream == null || y < 60) {
                    if (stream != null) stream.close();
                    PDPage page = new PDPage(PDRectangle.A4);
                    document.addPage(page);
                    stream = new PDPageContentStream(document, page);
                    y = PDRectangle.A4.getHeight() - 60;
                }
                StringBuilder shown = new StringBuilder();
                for (char ch : line.toCharArray()) {
                    try {
                        font.encode(String.valueOf(ch));
                        shown.append(ch);
                    } catch (Exception e) {
                        shown.append('?');
                    }
                }
                stream.beginText();
                stream.setFont(font, 11);
                stream.newLineAtOffset(50, y);
                stream.showText(shown.toString());
                stream.endText();
                y -= 16;
            }
            stream.close();
            document.save(out);
            return out.toByteArray();
        }
    }
}
