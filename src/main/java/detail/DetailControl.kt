package detail

/**
 * What the puzzle fragments ask of the screen that hosts them: leave from the model page, show
 * the result once the pages are joined, and go back from the result.
 */
interface DetailControl {
    fun onBackClick()
    fun onConcatSuccess()
    fun back()
}
