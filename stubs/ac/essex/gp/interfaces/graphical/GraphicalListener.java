package ac.essex.gp.interfaces.graphical;

import ac.essex.gp.Evolve;
import ac.essex.gp.individuals.Individual;
import ac.essex.gp.interfaces.GPActionListener;
import ac.essex.gp.problems.DataStack;
import ac.essex.gp.problems.Problem;

import java.awt.BorderLayout;
import java.awt.Image;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

/**
 * Replacement of the GP library: a window that shows the problem's name, a line for each
 * generation with its best fitness, the best individual, and its description where that is an
 * image.
 */
public class GraphicalListener extends JFrame implements GPActionListener {

	protected JLabel name = new JLabel(), individual = new JLabel(), description = new JLabel();
	protected JTextArea generations = new JTextArea();

	public GraphicalListener() {
		getContentPane().add(name, BorderLayout.NORTH);
		getContentPane().add(new JScrollPane(generations), BorderLayout.CENTER);
		getContentPane().add(description, BorderLayout.EAST);
		getContentPane().add(individual, BorderLayout.SOUTH);
		generations.setEditable(false);
		setTitle("GP");
		setSize(640, 400);
		setDefaultCloseOperation(EXIT_ON_CLOSE);
		setVisible(true);
	}

	public void onGenerationEnd(Evolve e, Problem p, int generation, Individual best) {
		Object shown = p.describe(best, new DataStack(), 0);
		String text = best.toString();
		SwingUtilities.invokeLater(() -> {
			setTitle(p.getName());
			name.setText(p.getName());
			generations.append("Generation " + generation + ", best fitness: " + best.getKozaFitness() + "\n");
			individual.setText(text);
			if (shown instanceof Image) description.setIcon(new ImageIcon((Image) shown));
		});
	}

	public void onEnd(Evolve e, Problem p, Individual best) {
		SwingUtilities.invokeLater(() -> generations.append("Ended after " + e.getTotalTime() + " ms\n"));
	}

}
