package com.elravia.scanner.module.constant

/**
 * The conversions of the PDF tools; detail screens take the constant's name as an extra.
 */
enum class ScannerConvertType {
    PDF2WORD, PDF2EXCEL, PDF2PPTX, PDF2IMAGE, PDF2LMAGE, IMG2WORD, IMG2EXCEL, IMG2PPTX, WORD2PDF, EXCEL2PDF
}
