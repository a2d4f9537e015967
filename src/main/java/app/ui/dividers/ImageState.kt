package app.ui.dividers

/** The state of an image that a screen loads: the value its state lambdas hand on unchanged. */
class ImageState
