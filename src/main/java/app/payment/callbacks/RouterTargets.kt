package app.payment.callbacks

import welnotia.feedback.WelnoTiaViewModel

/** The rating and comment of the feedback screen, as the router's setters write them. */
var WelnoTiaViewModel.rating: Int
    get() = getRating()
    set(value) = setRating(value)

var WelnoTiaViewModel.comment: String
    get() = getComment()
    set(value) = setComment(value)
