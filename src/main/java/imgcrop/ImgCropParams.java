package imgcrop;

import android.content.Intent;
import com.elravia.scanner.module.database.objects.ScannerDocumentEntity;
import com.elravia.scanner.module.database.objects.ScannerScanFileEntity;
import java.util.ArrayList;
import java.util.List;

/**
 * Parameters of a scan, handed between the camera, crop and image-edit screens: the document type,
 * where the request comes from, the crop mode (1 adds pages through the camera, 0 edits the pages
 * there are), the function mode, the count or recognise category, and the scan session itself
 * (the document being built and its captured pages). Start intents carry the plain values.
 */
public class ImgCropParams {
    public static final String KEY_DOC_TYPE = "crop_doc_type";
    public static final String KEY_FROM = "crop_from";
    public static final String KEY_CROP_MODE = "crop_mode";
    public static final String KEY_DOCUMENT_ID = "crop_document_id";
    public static final String KEY_AUTO_CROP = "crop_auto_crop";
    public static final String KEY_FUNC_MODE = "crop_func_mode";

    private int docType;
    private int from;
    private int cropMode;
    private String documentId;
    private boolean autoCrop;
    private int funcMode;
    private int countCatId;
    private boolean needCrop;
    private boolean autoDetect = true;
    private boolean multiMode;
    private String token = "";
    private ScannerDocumentEntity document;
    private final List<ScannerScanFileEntity> scanFiles = new ArrayList<>();

    public void setDocType(int type) {
        docType = type;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public void setCropMode(int mode) {
        cropMode = mode;
    }

    public void setAutoCrop(boolean auto) {
        autoCrop = auto;
    }

    public int getFuncMode() {
        return funcMode;
    }

    public void setFuncMode(int mode) {
        funcMode = mode;
    }

    public int getCountCatId() {
        return countCatId;
    }

    public void setCountCatId(int id) {
        countCatId = id;
    }

    /** Whether the pages go through the crop screen before they are stored. */
    public boolean getNeedCrop() {
        return needCrop;
    }

    public void setNeedCrop(boolean need) {
        needCrop = need;
    }

    public boolean getAutoDetect() {
        return autoDetect;
    }

    public void setAutoDetect(boolean auto) {
        autoDetect = auto;
    }

    /** Several pages (or cards) in one document. */
    public boolean isMultiMode() {
        return multiMode;
    }

    public void setMultiMode(boolean multi) {
        multiMode = multi;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token == null ? "" : token;
    }

    public ScannerDocumentEntity getDocument() {
        return document;
    }

    public void setDocument(ScannerDocumentEntity document) {
        this.document = document;
        documentId = document == null ? null : document.getDocumentId();
    }

    public List<ScannerScanFileEntity> getScanFiles() {
        return scanFiles;
    }

    public void addScanFile(ScannerScanFileEntity scanFile) {
        if (scanFile != null) scanFiles.add(scanFile);
    }

    /** The last captured page. */
    public ScannerScanFileEntity getScanFile() {
        return scanFiles.isEmpty() ? null : scanFiles.get(scanFiles.size() - 1);
    }

    public int getPageCount() {
        return scanFiles.size();
    }

    public boolean isEmpty() {
        return scanFiles.isEmpty();
    }

    public boolean isCropped() {
        return needCrop;
    }

    /** Drops the session: the document being built and its pages. */
    public void clear() {
        document = null;
        documentId = null;
        scanFiles.clear();
    }

    public void copyFrom(ImgCropParams other) {
        if (other == null) return;
        docType = other.docType;
        from = other.from;
        cropMode = other.cropMode;
        documentId = other.documentId;
        autoCrop = other.autoCrop;
        funcMode = other.funcMode;
        countCatId = other.countCatId;
        needCrop = other.needCrop;
        autoDetect = other.autoDetect;
        multiMode = other.multiMode;
        token = other.token;
        document = other.document;
        scanFiles.clear();
        scanFiles.addAll(other.scanFiles);
    }

    public void applyTo(Intent intent) {
        intent.putExtra(KEY_DOC_TYPE, docType);
        intent.putExtra(KEY_FROM, from);
        intent.putExtra(KEY_CROP_MODE, cropMode);
        intent.putExtra(KEY_DOCUMENT_ID, documentId);
        intent.putExtra(KEY_AUTO_CROP, autoCrop);
        intent.putExtra(KEY_FUNC_MODE, funcMode);
    }
}
