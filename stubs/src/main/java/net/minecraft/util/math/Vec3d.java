// Stand-in for Minecraft's Vec3d: an immutable 3D vector.
package net.minecraft.util.math;

public class Vec3d {
	public static final Vec3d field_186680_a = new Vec3d(0, 0, 0);
	public final double field_72450_a;
	public final double field_72448_b;
	public final double field_72449_c;

	public Vec3d(double x, double y, double z) {
		this.field_72450_a = x;
		this.field_72448_b = y;
		this.field_72449_c = z;
	}

	public Vec3d func_72432_b() {
		double length = func_72433_c();
		return length < 1.0E-4D ? field_186680_a : new Vec3d(field_72450_a / length, field_72448_b / length, field_72449_c / length);
	}

	public double func_72430_b(Vec3d vec) {
		return field_72450_a * vec.field_72450_a + field_72448_b * vec.field_72448_b + field_72449_c * vec.field_72449_c;
	}

	public Vec3d func_178787_e(Vec3d vec) {
		return func_72441_c(vec.field_72450_a, vec.field_72448_b, vec.field_72449_c);
	}

	public Vec3d func_72441_c(double x, double y, double z) {
		return new Vec3d(field_72450_a + x, field_72448_b + y, field_72449_c + z);
	}

	public Vec3d func_186678_a(double factor) {
		return new Vec3d(field_72450_a * factor, field_72448_b * factor, field_72449_c * factor);
	}

	public double func_72433_c() {
		return Math.sqrt(func_72430_b(this));
	}

	/** Turns the vector about the y axis by the angle, in radians. */
	public Vec3d func_178785_b(float yaw) {
		// Uses Java's exact double cosine and sine, where Minecraft's Vec3d takes float values
		// from MathHelper's lookup table, so results can differ slightly.
		double cos = Math.cos(yaw);
		double sin = Math.sin(yaw);
		return new Vec3d(field_72450_a * cos + field_72449_c * sin, field_72448_b, field_72449_c * cos - field_72450_a * sin);
	}

	@Override
	public String toString() {
		return "(" + field_72450_a + ", " + field_72448_b + ", " + field_72449_c + ")";
	}
}
