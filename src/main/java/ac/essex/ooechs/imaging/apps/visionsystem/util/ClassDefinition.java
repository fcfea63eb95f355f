package ac.essex.ooechs.imaging.apps.visionsystem.util;

/** A class that holds the definition of an object class.
 *
 *  A class must have a name, and a rule to find
 *  its objects.
 *
 *
 */
public class ClassDefinition
{

protected String name;
protected String rule;


public ClassDefinition( String name, String rule )
{
    this.name = name;
    this.rule = rule;
}

/**
 * Case-sensitive prefix test on the file name. The filename must not be null.
 */
public boolean matchesRule( String filename )
{
    if( filename.startsWith( rule ) )
        return true;
    return false;
}

/**
 * Used as the list text, e.g. "Spiral Galaxy, starts with 's'".
 */
public String toString()
{
    return name + ", starts with '" + rule + "'";
}

}//end Class Definition
