package app.bodycheck.model

/**
 * One camera frame of a heart-rate or blood-oxygen check (a finger on the lens): the frame's mean
 * red value and the mean of the other channels it is measured against.
 */
class BodyCheckSample(val red: Float, val reference: Float)
