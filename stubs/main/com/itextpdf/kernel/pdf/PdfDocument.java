package com.itextpdf.kernel.pdf;

import com.itextpdf.kernel.crypto.BadPasswordException;
import com.itextpdf.kernel.geom.PageSize;
import com.itextpdf.kernel.pdf.canvas.PdfCanvas;

import org.apache.pdfbox.io.MemoryUsageSetting;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.encryption.AccessPermission;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDDocumentOutline;

import java.io.Closeable;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Replacement for iText 7's PdfDocument (iText is marked not to use), handing on to Apache PDFBox:
 * with a PdfWriter it makes a new PDF whose pages are added with addNewPage; with a PdfReader it
 * opens a PDF (BadPasswordException when a password is needed and not right); with both it
 * rewrites the read PDF (the reader must have the owner password when the PDF is encrypted, as in
 * iText), without the old encryption and with the writer's. close() writes the PDF to the writer,
 * encrypted as the WriterProperties ask, and closes everything.
 */
public class PdfDocument implements Closeable {
    private final PDDocument document;
    private final PdfWriter writer;
    private final List<PdfCanvas> openCanvases = new ArrayList<>();
    /** Read documents whose pages were merged into this one: kept open until this one is written. */
    private final List<PdfDocument> mergedSources = new ArrayList<>();
    private PdfDocument mergedInto;
    private boolean closed;

    public PdfDocument(PdfWriter writer) {
        this.writer = writer;
        this.document = new PDDocument(MemoryUsageSetting.setupMainMemoryOnly());
    }

    public PdfDocument(PdfReader reader) {
        this.writer = null;
        this.document = open(reader);
    }

    public PdfDocument(PdfReader reader, PdfWriter writer) {
        this.writer = writer;
        this.document = open(reader);
        if (document.isEncrypted() && !document.getCurrentAccessPermission().isOwnerPermission()) {
            closeQuietly(document);
            throw new BadPasswordException(BadPasswordException.PdfReaderNotOpenedWithOwnerPassword);
        }
    }

    private static PDDocument open(PdfReader reader) {
        String password = reader.properties.password == null ? ""
                : new String(reader.properties.password, StandardCharsets.UTF_8);
        try {
            // Read into memory, so a document that is never closed holds no file open.
            byte[] bytes = Files.readAllBytes(reader.file.toPath());
            return PDDocument.load(bytes, password, null, null, MemoryUsageSetting.setupMainMemoryOnly());
        } catch (InvalidPasswordException e) {
            throw new BadPasswordException(BadPasswordException.BadUserPassword, e);
        } catch (java.io.IOException e) {
            throw new com.itextpdf.io.IOException(com.itextpdf.io.IOException.IoException + " " + e.getMessage(), e);
        }
    }

    public PDDocument getPDDocument() {
        return document;
    }

    public PdfPage addNewPage(PageSize pageSize) {
        closeCanvases();
        PDPage page = new PDPage(new PDRectangle(pageSize.getX(), pageSize.getY(), pageSize.getWidth(), pageSize.getHeight()));
        document.addPage(page);
        return new PdfPage(this, page);
    }

    /** Page number from 1, as in iText. */
    public PdfPage getPage(int pageNum) {
        return new PdfPage(this, document.getPage(pageNum - 1));
    }

    public int getNumberOfPages() {
        return document.getNumberOfPages();
    }

    /** Makes sure the document has an outline (bookmark) tree. */
    public void initializeOutlines() {
        if (document.getDocumentCatalog().getDocumentOutline() == null) {
            document.getDocumentCatalog().setDocumentOutline(new PDDocumentOutline());
        }
    }

    public boolean isClosed() {
        return closed;
    }

    /** Called by PdfCanvas: the canvas is ended when the next page is added or on close. */
    public void registerCanvas(PdfCanvas canvas) {
        openCanvases.add(canvas);
    }

    /**
     * Used by PdfMerger: appends pages fromPage..toPage (from 1) of source to this document. The
     * source shares resources with the copies, so it stays open until this document is closed.
     */
    public void appendPages(PdfDocument source, int fromPage, int toPage) {
        closeCanvases();
        try {
            for (int i = fromPage; i <= toPage; i++) {
                document.importPage(source.document.getPage(i - 1));
            }
        } catch (java.io.IOException e) {
            throw new com.itextpdf.io.IOException(com.itextpdf.io.IOException.IoException, e);
        }
        if (source != this && !mergedSources.contains(source)) {
            mergedSources.add(source);
            source.mergedInto = this;
        }
    }

    private void closeCanvases() {
        for (PdfCanvas canvas : openCanvases) {
            canvas.close();
        }
        openCanvases.clear();
    }

    /**
     * Writes the document when it has a writer, then closes it. Unchecked errors, as in iText:
     * com.itextpdf.io.IOException("Cannot write bytes.") when the PDF cannot be written.
     */
    @Override
    public void close() {
        if (closed) {
            return;
        }
        closed = true;
        if (writer == null && mergedInto != null && !mergedInto.closed) {
            // its pages are still referenced by the document it was merged into
            return;
        }
        try {
            closeCanvases();
            if (writer != null) {
                write();
            }
        } finally {
            closeQuietly(document);
            for (PdfDocument source : mergedSources) {
                closeQuietly(source.document);
            }
            mergedSources.clear();
        }
    }

    private void write() {
        try {
            WriterProperties properties = writer.properties;
            if (properties.encrypt) {
                // replaces the encryption of a read document
                document.protect(protectionPolicy(properties));
            } else if (document.isEncrypted()) {
                document.setAllSecurityToBeRemoved(true);
            }
            document.save(writer.outputStream);
            writer.outputStream.close();
        } catch (java.io.IOException e) {
            try {
                writer.outputStream.close();
            } catch (java.io.IOException ignored) {
            }
            throw new com.itextpdf.io.IOException(com.itextpdf.io.IOException.CannotWriteBytes, e);
        }
    }

    private static StandardProtectionPolicy protectionPolicy(WriterProperties properties) {
        String user = properties.userPassword == null ? "" : new String(properties.userPassword, StandardCharsets.UTF_8);
        // iText makes a random owner password when none is given, so nobody gets owner rights.
        String owner = properties.ownerPassword == null || properties.ownerPassword.length == 0
                ? UUID.randomUUID().toString()
                : new String(properties.ownerPassword, StandardCharsets.UTF_8);
        // Bits 1-2 are reserved 0, bits 7-8 and 13-32 reserved 1 (PDF 32000-1, table 22).
        int bits = (properties.permissions | 0xFFFFF0C0) & ~3;
        StandardProtectionPolicy policy = new StandardProtectionPolicy(owner, user, new AccessPermission(bits));
        switch (properties.encryptionAlgorithm & 7) {
            case 0:
                policy.setEncryptionKeyLength(40);
                break;
            case 1:
                policy.setEncryptionKeyLength(128);
                policy.setPreferAES(false);
                break;
            case 2:
                policy.setEncryptionKeyLength(128);
                policy.setPreferAES(true);
                break;
            default:
                policy.setEncryptionKeyLength(256);
                break;
        }
        return policy;
    }

    private static void closeQuietly(PDDocument document) {
        try {
            document.close();
        } catch (java.io.IOException ignored) {
        }
    }
}
