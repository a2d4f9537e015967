package layoutresult

/** A text's layout, as the merged navigation lambda's mode 16 takes it (and ignores). */
class LayoutResult
