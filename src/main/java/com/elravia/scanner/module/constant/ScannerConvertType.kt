package com.elravia.scanner.module.constant

/**
 * The conversions of the PDF tools; detail screens take the constant's name as an extra.
 */
enum class ScannerConvertType {
    PDF2WORD, PDF2EXCEL, PDF2PPTX, PDF2IMAGE, PDF2LMAGE, IMG2WORD, IMG2EXCEL, IMG2PPTX, WORD2PDF, EXCEL2PDF;

    // Label of the export button while the source document is shown.
    fun sourceExportText(): String {
        return when (this) {
            PDF2WORD, PDF2EXCEL, PDF2PPTX, PDF2IMAGE, PDF2LMAGE -> "导出PDF"
            IMG2WORD, IMG2EXCEL, IMG2PPTX -> "导出图片"
            WORD2PDF -> "导出Word"
            EXCEL2PDF -> "导出Excel"
        }
    }

    // Label of the export button while the converted output is shown.
    fun targetExportText(): String {
        return when (this) {
            PDF2WORD, IMG2WORD -> "导出Word"
            PDF2EXCEL, IMG2EXCEL -> "导出Excel"
            PDF2PPTX, IMG2PPTX -> "导出PPT"
            PDF2IMAGE, PDF2LMAGE -> "导出图片"
            WORD2PDF, EXCEL2PDF -> "导出PDF"
        }
    }
}
