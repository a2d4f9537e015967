package app.upload

/** The document screen's view model (upload.UploadViewModel), as the route actions name it. */
typealias UploadViewModel = upload.UploadViewModel
