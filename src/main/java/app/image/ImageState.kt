package app.image

/** How an image from an address stands: loading, failed, or loaded from [Success.url]. */
sealed class ImageState {
    object Loading : ImageState()

    object Error : ImageState()

    class Success(val url: String) : ImageState()
}
