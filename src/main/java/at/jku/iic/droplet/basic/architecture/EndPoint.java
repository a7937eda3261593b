package at.jku.iic.droplet.basic.architecture;

/**
 * A node of a chip, where edges of type T meet.
 */
public class EndPoint<T> {

	public final int id;
	
	public EndPoint(int id) {
		this.id = id;
	}
}
