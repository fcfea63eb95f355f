package ac.essex.ooechs.imaging.commons.apps.webcam;

/**
 * Stand-in for the webcam grabber, a device this build does not drive. CoinCounter holds a field
 * of this type and uses none of its members; it reads images from disk instead.
 */
public class WebcamGrabber {
}
