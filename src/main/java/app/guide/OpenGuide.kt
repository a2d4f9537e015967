package app.guide

/** A screen asks to show the guide; every request is a new one. */
class OpenGuide
