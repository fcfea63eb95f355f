/*
 * Counts the money in still images, showing each stage in a Swing window. A button or a timed loop
 * takes the next file from a wrapping cursor and loads it, then `processImage` runs under the
 * frame's lock. That method splits the image into background and shape regions, groups the pixels
 * into shapes, and takes a vase symbol's mass over density as a size reference. It gives each
 * roughly round shape a colour class by its majority colour, then passes it to a gold, silver or
 * copper classifier built with that reference. The `Coin` values of the results are added up and
 * shown in pounds.
 */
package ac.essex.ooechs.imaging.apps.coins;

import ac.essex.ooechs.imaging.apps.coins.evolved.BackgroundSegmenter;
import ac.essex.ooechs.imaging.apps.coins.evolved.ColourSegmenter;
import ac.essex.ooechs.imaging.apps.coins.evolved.CopperClassifier;
import ac.essex.ooechs.imaging.apps.coins.evolved.GoldClassifier;
import ac.essex.ooechs.imaging.apps.coins.evolved.SilverClassifier;
import ac.essex.ooechs.imaging.commons.PixelLoader;
import ac.essex.ooechs.imaging.commons.StatisticsSolver;
import ac.essex.ooechs.imaging.commons.apps.webcam.WebcamGrabber;
import ac.essex.ooechs.imaging.commons.util.ImageFilenameFilter;
import ac.essex.ooechs.imaging.commons.util.panels.ImagePanel;
import ac.essex.ooechs.imaging.shapes.ExtraShapeData;
import ac.essex.ooechs.imaging.shapes.Grouper;
import ac.essex.ooechs.imaging.shapes.SegmentedShape;
import ac.essex.ooechs.imaging.shapes.ShapePixel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.text.DecimalFormat;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * Class used for evolved Automatic Money Counter - used to interface with the Classes: BackgroundSegmenter, 
 * ColourSegmenter, Grouper,ExtraShapeData and the classifiers , GoldClassifier, CopperClassifier and SilverClassifier.
 * 
 */

public class CoinCounter extends JFrame implements ActionListener {
	
	//volume estimated from the vase symbol; -1 while no vase symbol has been found
	private double vaseVolume = 1d;

	/**
	 * Image being processed; it is replaced only while holding the frame's lock, so a second
	 * thread cannot swap it mid-run.
	 */
	protected PixelLoader image;
	
	//evolved segmenters
	BackgroundSegmenter backgroundSegmenter = new BackgroundSegmenter();
	/**
	 * Labels single pixels as gold (2), silver (3) or copper (4); it is called once per pixel of
	 * each candidate coin.
	 */
	ColourSegmenter colourSegmenter = new ColourSegmenter();
	
	WebcamGrabber grabber;

	//Various images panels used to show different stages to the transformation for UI
	protected ImagePanel mainPanel, previewPanel, segmentationPanel, colourPanel;

	/**
	 * Rebuilt on each run: it starts black and receives the original pixels of accepted coins,
	 * their white outlines and their coin labels.
	 */
	protected BufferedImage overlay;

	protected JLabel value;

	protected JButton nextDemoImage;
	protected JButton capture;
	
	/**
	 * Shared by both loading paths, so the cursor is read and advanced inside a lock on this
	 * array. With three files the order is 0, 1, 2, 0.
	 */
	File[] imageFiles;
	int cursor = 0;
	
	/**
	 * Set by the loop thread and cleared by the Loop button; the loop checks it only between
	 * images, after its ten-second sleep.
	 */
	private boolean working;

	/*
	 * Main UI and layout setup for GUI of Automatic Money Counter
	 */
	public CoinCounter(File[] imageFiles) {
		// a list of image files
		this.imageFiles = imageFiles;
		// Large central view that shows the annotated overlay once a vase symbol has been found.
		mainPanel = new ImagePanel();
		mainPanel.setDisplayCentered(true);

		value = new JLabel();
		value.setForeground(Color.WHITE);
		value.setFont(new Font("Arial", Font.PLAIN, 50));

		nextDemoImage = new JButton("Next Image");
		nextDemoImage.addActionListener(this);

		capture = new JButton("Loop");
		capture.addActionListener(this);

		JPanel top = new JPanel(new FlowLayout(FlowLayout.LEFT));
		top.setBackground(Color.BLACK);
		top.add(nextDemoImage);
		top.add(capture);

		// Three stacked side views: the input, the segmentation colours and the per-pixel colour
		// classes.
		JPanel right = new JPanel(new GridLayout(3, 1));
	
		previewPanel = new ImagePanel();
		previewPanel.setScaling(true);
		previewPanel.setPreferredSize(new Dimension(400, 300));
		right.add(previewPanel);

		segmentationPanel = new ImagePanel();
		segmentationPanel.setScaling(true);
		right.add(segmentationPanel);

		colourPanel = new ImagePanel();
		colourPanel.setScaling(true);
		right.add(colourPanel);

		JPanel bottom = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		bottom.setBackground(Color.BLACK);
		bottom.add(value);

		//assign panels to the content panel
		Container c = getContentPane();
		c.add(top, BorderLayout.NORTH);
		c.add(mainPanel, BorderLayout.CENTER);
		c.add(right, BorderLayout.EAST);
		c.add(bottom, BorderLayout.SOUTH);

		setTitle("Automatic Money Counter");
		setSize(1024, 768);
		setVisible(true);

		//add keyboard events
		addKeyListener(new KeyAdapter() {
			// Any key press starts another loop thread, whatever the state of `working`.
			public void keyPressed(KeyEvent e) {
				loop(); //starts processing the image files in a loop
			}
		});

	}

	public void actionPerformed(ActionEvent e) {

		if(e.getSource() == nextDemoImage) getNextImageFromDisk();
		if(e.getSource() == capture) {
			// The Loop button toggles: it starts a loop when none is running, otherwise it clears
			// the flag so the running thread stops.
			if(!working) loop();
			else {
				working = false;  // stop the running loop
			}
		}
		
	}
	
	public synchronized void loop() {
		Thread t = new Thread() {
			public void run() {
				working = true;
				while(working) {
					try {
						System.out.println("Getting image");
						File file;
						// The cursor is advanced under the array lock before the slow load, so the
						// next-image path never gets the same index.
						synchronized(imageFiles) {
							file = imageFiles[cursor];
							cursor++;
							if(cursor >= imageFiles.length) cursor = 0;
						}
						PixelLoader next = new PixelLoader(file);

						long t = System.currentTimeMillis();
						// Holding the frame's lock makes a loop run and a button-triggered run
						// take turns rather than share `image`.
						synchronized(CoinCounter.this) {
							image = next;
							processImage();
						}
						t = System.currentTimeMillis() - t;
						System.out.println("Processed in: " + t);
						sleep(10000);
					} catch(Exception e) {}
				}
			}
		};
		t.start();
	}

	/**
	 * Loads the file on the calling thread, so a load failure can raise a dialog, then processes
	 * it on a new thread to keep the window responsive.
	 */
	public void getNextImageFromDisk() {
		File file;
		synchronized(imageFiles) {
			file = imageFiles[cursor];
			cursor++;
			if(cursor >= imageFiles.length) cursor = 0;
		}
		try {
			PixelLoader next = new PixelLoader(file);

			Thread t = new Thread() {
				public void run() {
					synchronized(CoinCounter.this) {
						image = next;
						processImage();
					}
				}
			};
			t.start();

		} catch(Exception e) { alert("Cannot load image: " + file); }
	}

	public synchronized void processImage() {

		previewPanel.setImage(image);
		
		// The sentinel for "no vase symbol seen" is reset on each image, so a reference from an
		// earlier image is never reused.
		vaseVolume = -1;

		overlay = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_INT_RGB);
		BufferedImage old = image.getBufferedImage();

		int[][] segmentationResults = backgroundSegmenter.segment(image);

		BufferedImage segmented = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_INT_RGB);
		BufferedImage colours = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_INT_RGB);

		for(int y = 0; y < image.getHeight(); y++) {
			for(int x = 0; x < image.getWidth(); x++) {
				// Background label 0 is shown blue, 2 (vase symbol) green and 3 (coin region)
				// white; any other label stays black.
				switch(segmentationResults[x][y]) {
				case 0:
					segmented.setRGB(x, y, Color.BLUE.getRGB());
					break;
				case 2:
					segmented.setRGB(x, y, Color.GREEN.getRGB());
					break;
				case 3:
					segmented.setRGB(x, y, Color.WHITE.getRGB());
					break;
				}
			}
		}

		segmentationPanel.setImage(segmented);

		Grouper g = new Grouper();
		Vector<SegmentedShape> shapes = g.getShapes(segmentationResults);

		int white = Color.WHITE.getRGB();
		int gold = new Color(240, 230, 30, 128).getRGB();
		int silver = new Color(200, 200, 180, 128).getRGB();
		int copper = new Color(150, 50, 10, 128).getRGB();

		ExtraShapeData[] esd = new ExtraShapeData[shapes.size()];

		int totalValue = 0;

		for(int i = 0; i < shapes.size(); i++) {
			SegmentedShape shape = shapes.elementAt(i);

			// Shapes under 100 pixels are dropped as noise by nulling them in place, which keeps
			// the indices matching `esd`.
			if(shape.getMass() < 100) shapes.setElementAt(null, i);
			else {

				switch(shape.originalValue) {

				case 2:
					System.out.println("Found the vase symbol!!");

					// get the vase volume and place in memory
					ExtraShapeData vaseData = new ExtraShapeData(shape);
					// Vase reference is mass over density; for example a mass of 400 and a density
					// of 0.8 give 500.
					vaseVolume = shape.getMass() / vaseData.getDensity();

					// disregard the vase, we have done with it (so don't count it as a coin!)
					shapes.setElementAt(null, i);
					break;

				case 3:

					esd[i] = new ExtraShapeData(shape);
					double aspectRatio = esd[i].getAspectRatio();

					// Filter out by aspect ratios
					if(aspectRatio > 1.1 || aspectRatio < 0.9) shapes.setElementAt(null, i);
					else {

						// for each pixel in the shape, get colour class and distance to centre of gravity,
						// work out things like %'s of each colour class, and DistanceToCoG data

						int goldTotal = 0;
						StatisticsSolver goldDistance = new StatisticsSolver();
						int silverTotal = 0;
						StatisticsSolver silverDistance = new StatisticsSolver();
						int copperTotal = 0;
						double total = 0d;

						for(int j = 0; j < shape.pixels.size(); j++) {
							ShapePixel pixel = shape.pixels.elementAt(j);
							int colourClass = colourSegmenter.segment(image, pixel.x, pixel.y);

							// copy the original pixel into the overlay
							overlay.setRGB(pixel.x, pixel.y, old.getRGB(pixel.x, pixel.y));

							switch(colourClass) {
							case 2:
								colours.setRGB(pixel.x, pixel.y, gold);
								break;
							case 3:
								colours.setRGB(pixel.x, pixel.y, silver);
								break;
							case 4:
								colours.setRGB(pixel.x, pixel.y, copper);
								break;
							}

							// Get relative x's and y's
							double dx = pixel.x - shape.minX - esd[i].getCentreOfGravity().x;
							double dy = pixel.y - shape.minY - esd[i].getCentreOfGravity().y;
							double distToCoG = Math.sqrt(dx * dx + dy * dy);

							switch(colourClass) {
							
							case 2:
								goldTotal++;
								goldDistance.addData(distToCoG);
								break;
								
							case 3:
								silverTotal++;
								silverDistance.addData(distToCoG);
								break;
								
							case 4:
								copperTotal++;
								break;
							}
							
							total++;
						}

						double copperPercentage = (copperTotal / total);
						double silverPercentage = (silverTotal / total);
						double goldPercentage = (goldTotal / total);

						// Later tests override earlier ones, giving silver priority over gold and
						// gold over copper. With 200 pixels, 110 gold (0.55) and 70 silver (0.35)
						// yield silver.
						if(copperPercentage > 0.5) shape.classID = 4;
						if(goldPercentage > 0.5) shape.classID = 2;
						if(silverPercentage > 0.33) shape.classID = 3;

						// If the outside of the shape has more gold, then its gold
						if(shape.classID == 3 && goldPercentage > 0.4 && goldDistance.getMean() > silverDistance.getMean() * 1.33) {
							shape.classID = 2;
						}

						// Mark outline in white
						for(int j = 0; j < shape.edgePixels.size(); j++) {
							ShapePixel pixel = shape.edgePixels.elementAt(j);
							overlay.setRGB(pixel.x, pixel.y, white);
						}
					}
					break;
				}
			}

		}

		colourPanel.setImage(colours);
		
		// If no vase symbol present, don't try to classify the shapes
		if(vaseVolume == -1) { value.setText("No vase symbol found"); return; }

		Graphics g2 = overlay.getGraphics();
		g2.drawImage(overlay, 0, 0, null);

		// Now we've segmented the money, classify each coin by its colour class
		// and the vase volume, and add up the values
		g2.setColor(Color.WHITE);

		for(int i = 0; i < shapes.size(); i++) {
			SegmentedShape shape = shapes.elementAt(i);
			if(shape != null) {
				switch(shape.classID) {
				// Each colour class has its own classifier, scaled by the vase reference, which
				// returns a `Coin` id used for both the label and the value.
				case 2: shape.classID = (new GoldClassifier(vaseVolume)).classify(esd[i]); break;
				case 3: shape.classID = (new SilverClassifier(vaseVolume)).classify(esd[i]); break;
				case 4: shape.classID = (new CopperClassifier(vaseVolume)).classify(esd[i]); break;
				}
				// Label is drawn at the shape's bounding-box corner; an id `Coin` does not know
				// shows "Unknown" and adds 0.
				g2.drawString(Coin.getName(shape.classID), shape.minX, shape.minY);
				totalValue += Coin.getValue(shape.classID);
			}
		}

		mainPanel.setImage(overlay);

		DecimalFormat f = new DecimalFormat("0.00");
		// Total is kept in pence: 1p plus £2 gives 201, which is shown as "£2.01".
		value.setText("£" + f.format(totalValue / 100d));
		
		// Wakes one thread waiting on this frame's monitor; the lock is already held because the
		// method is synchronized.
		notify();

	}

	protected void alert(String message) {
		JOptionPane.showMessageDialog(this, message);
	}

	public static void main(String[] args) {
		// Lists the image files in a fixed directory through the image filter and opens the window
		// on them.
		new CoinCounter(new File("c:\\coins\\").listFiles(new ImageFilenameFilter()));
	}
}
