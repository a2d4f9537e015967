package app.status

/** Whether the fields that a settings card needs are all filled. */
enum class CardStatus { Incomplete, Complete }
