package ac.essex.ooechs.imaging.gp.problems.classification.rangeselection;

import ac.essex.gp.Evolve;
import ac.essex.gp.individuals.Individual;
import ac.essex.gp.interfaces.GPActionListener;
import ac.essex.gp.interfaces.graphical.GraphicalListener;
import ac.essex.gp.multiclass.BetterDRS;
import ac.essex.gp.multiclass.CachedOutput;
import ac.essex.gp.multiclass.PCM;
import ac.essex.gp.nodes.Add;
import ac.essex.gp.nodes.Div;
import ac.essex.gp.nodes.IF_FP;
import ac.essex.gp.nodes.Mean;
import ac.essex.gp.nodes.Mul;
import ac.essex.gp.nodes.PercentDiff;
import ac.essex.gp.nodes.Return;
import ac.essex.gp.nodes.Sub;
import ac.essex.gp.nodes.ercs.BoolERC;
import ac.essex.gp.nodes.ercs.LargeIntERC;
import ac.essex.gp.nodes.ercs.PercentageERC;
import ac.essex.gp.nodes.ercs.SmallDoubleERC;
import ac.essex.gp.nodes.ercs.SmallIntERC;
import ac.essex.gp.nodes.ercs.TinyDoubleERC;
import ac.essex.gp.nodes.generic.CSVFeature;
import ac.essex.gp.nodes.logic.AND;
import ac.essex.gp.nodes.logic.Between;
import ac.essex.gp.nodes.logic.Equals;
import ac.essex.gp.nodes.logic.Less;
import ac.essex.gp.nodes.logic.More;
import ac.essex.gp.nodes.logic.NAND;
import ac.essex.gp.nodes.logic.NOR;
import ac.essex.gp.nodes.logic.NOT;
import ac.essex.gp.nodes.logic.OR;
import ac.essex.gp.nodes.math.Exp;
import ac.essex.gp.nodes.math.Log;
import ac.essex.gp.params.GPParams;
import ac.essex.gp.problems.DataStack;
import ac.essex.gp.tree.Node;
import ac.essex.gp.tree.Terminal;
import ac.essex.ooechs.imaging.gp.problems.classification.BasicClassificationProblem;
import ac.essex.ooechs.imaging.gp.problems.classification.icvs08.experiments.ICVSExperiments;
import ac.essex.ooechs.imaging.jasmine.JasmineProject;

import java.io.File;
import java.util.Vector;

/**
 * Classification in which a dynamic-range-selection map turns a program's numeric output into a
 * class.
 */
public class DRSProblem extends BasicClassificationProblem {
	final boolean coevolutionProblem = true;

	/**
	 * Run the program in stand-alone mode
	 */
	public static void main(String[] args) throws Exception {
		GPActionListener listener = new GraphicalListener();
		File f = new File("/home/researcher/Desktop/pipes/background.csv");
		
		new Evolve(new DRSProblem(f, f),	// same file for training and unseen data
					listener)							// graphical listener
						.start();							// start GP
	}

	public String getName() {
		return "DRS Classification Problem";
	}

	public DRSProblem(JasmineProject training, JasmineProject unseen) {
		super(training, unseen);
	}

	public DRSProblem(File training, File unseen) {
		super(training, unseen);
	}

	public void initialise(Evolve e, GPParams params) {
		// Copied from the experiment driver before loadData so feature loading sees the current
		// setting.
		CSVFeature.NORMALISING = ICVSExperiments.NORMALISING;
		
		// load the training and unseen data
		loadData(e);

		// Register conditional nodes
		params.registerNode(new IF_FP());
		params.registerNode(new IF_FP());
		params.registerNode(new IF_FP());

		
		// Register Comparators
		params.registerNode(new More());
		params.registerNode(new Less());
		params.registerNode(new Equals());
		params.registerNode(new Between());
		
		// Register Boolean functions 
		params.registerNode(new AND());
		params.registerNode(new OR());
		params.registerNode(new NOT());
		params.registerNode(new NAND());
		params.registerNode(new NOR());
		params.registerNode(new BoolERC());
		
		// Register maths functions
		params.registerNode(new Add());
		params.registerNode(new Mul());
		params.registerNode(new Sub());
		params.registerNode(new Div());
		params.registerNode(new Mean());
		params.registerNode(new PercentDiff());
		
		// Register More maths functions
		params.registerNode(new Log());
		params.registerNode(new Exp());
		
		// These are some typical Ephemeral Random Constants
		params.registerNode(new SmallIntERC());
		params.registerNode(new SmallDoubleERC());
		params.registerNode(new TinyDoubleERC());
		params.registerNode(new PercentageERC());
		params.registerNode(new LargeIntERC());
		
		// Register some terminals
		Vector<Terminal> features = getFeatures();
		for (int i=0; i<features.size(); i++) {
			Terminal terminal = features.elementAt(i);
			registerTerminal(params, terminal);
		}
		
		params.setIgnoreNonTerminalWarnings(true);

		// Programs must return a number; the raw numeric output is then mapped to a class by the
		// PCM.
		params.setReturnType(Node.NUMBER);
	}

	public void customiseParameters(GPParams params) {
		params.setGenerations(10000);
		params.setPopulationSize(500);
		// Run length is bounded by the shared MAX_TIME (600) as well as the generation count.
		params.setMaxTime(ICVSExperiments.MAX_TIME);
		params.setTournamentSize(2);
	}

	@Override
	public int getClassCount() {
		// The class count comes from the static Return.classes array, not from the loaded data.
		return Return.classes.length;
	}

    /**
     * Rebuilt on every evaluation. Each individual keeps its own reference through setPCM, so
     * replacing this field does not change maps already stored.
     */
    private PCM pcm = null;

	Vector<CachedOutput> outputcache; 
	/**
	 * This method builds a Program Classification Map for an individual using the training data.
	 * The PCM provides a mapping between program outputs and classes
	 */
	private boolean buildProgramClassificationMap(DataStack data, Individual ind) {
		// Fills the map and a cache of (output, expected class) pairs in one pass, so evaluate can
		// score without running the program again.
		pcm = new BetterDRS();
		outputcache = new Vector<CachedOutput>();
		
		// for every data instance (row) in the training data, evaluate the individual and save the output to the PCM
		for (int i=0;i<getTrainingCount();i++) {
			setupDataStackForTraining(data,i); // put the data into the DataStack for this row
			double result = ind.execute(data); // evaluate the program
			
			// Stops at the first row if the program used no imaging data; the map is then partly
			// filled and has no thresholds.
			if (!data.usesImaging) return false; // this method only cares about imaging programs :-) 

			// save the output to the PCM
			int classID = getTrainingClassID(i);
			pcm.addResult(result,classID);
			outputcache.add(new CachedOutput(result, classID));
		}
		// Thresholds must be calculated only after every training output has been added.
		pcm.calculateThresholds();
		
		return true;
	}
	
	/**
	 * Evaluate an individual for the problem and save it's fitness to the individual
	 * Perform a standard fitness evaluation using the training data.
	 */
	public void evaluate(Individual ind, DataStack data, Evolve e) {
		boolean usesImaging = buildProgramClassificationMap(data, ind);

		int hits=0;	// number of hits achieved on the training data
		int mistakes=0; // number of mistakes made on the training data
		double TP = 0;
		double FP = 0;
		double N=0;
		double fitness;

		// attempt to execute every program individual on the training data 
		// (count correct and incorrect classifications)
		if (!usesImaging) fitness = Integer.MAX_VALUE; // MAX fitness for a bad program
		else {
			boolean[] classHits = new boolean[getHighestClassID()];
			for (int i=0; i<outputcache.size(); i++) {
				// Each row counts with its weight when weights are set, otherwise with weight 1; N
				// is the total weight.
				N += (weights==null ? 1 : weights[i]);
				CachedOutput cachedOutput = outputcache.elementAt(i);
				int result = pcm.getClassFromOutput(cachedOutput.rawOutput);
				if (result>0 && result<classHits.length) classHits[result]=true;
				if (result != cachedOutput.expectedClass) { // check whether the program classified an example correctly
					FP += (weights==null ? 1 : weights[i]);
					mistakes++;
				} else {
					TP+=(weights==null ? 1 : weights[i]);
					hits++;
				}
			}
	
			double beta = ICVSExperiments.BETA;
			// Misclassified rows are penalised beta times. For example, N=100, TP=80, FP=20,
			// beta=2 gives 80/140 ≈ 0.571.
			fitness = (1*TP) / (N+(beta*FP));
			// Inverted so GP minimises. The example above gives 1.75; a perfect score (TP=N, FP=0)
			// gives 1, and TP=0 gives Double.MAX_VALUE.
			fitness = fitness>0 ? 1/fitness : Double.MAX_VALUE; // Minimise fitness
			
		}
		
		// save the fitness to the individual
		ind.setKozaFitness(fitness);
		ind.setHits(hits);
		ind.setMistakes(mistakes);
		// Stored even for non-imaging programs, so execute always has a map to use.
		ind.setPCM(pcm);
	}

	public int execute(Individual ind, DataStack data) {
		// Needs evaluate to have run on this individual first so its PCM is set.
		return ind.getPCM().getClassFromOutput(ind.execute(data));
	}
	
}
