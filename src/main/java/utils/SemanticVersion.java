/*
 * Parses a dotted version into three integers and orders versions part by part, as numbers.
 */
package utils;

/**
 * A version major.minor.patch, such as an engine's "2025.1.4"; a part it lacks counts as 0.
 */
public class SemanticVersion implements Comparable<SemanticVersion> {
	private final int major;
	private final int minor;
	private final int patch;

	public SemanticVersion(String version) {
		// "2025.1" gives 2025, 1, 0; parts past the third are ignored, and a part that is not a
		// plain integer, such as "4-beta", makes parseInt throw NumberFormatException.
		String[] parts = version.split("\\."); //$NON-NLS-1$
		major = Integer.parseInt(parts[0]);
		minor = parts.length > 1 ? Integer.parseInt(parts[1]) : 0;
		patch = parts.length > 2 ? Integer.parseInt(parts[2]) : 0;
	}

	public SemanticVersion(int major, int minor, int patch) {
		this.major = major;
		this.minor = minor;
		this.patch = patch;
	}

	public int getMajor() {
		return major;
	}

	public int getMinor() {
		return minor;
	}

	public int getPatch() {
		return patch;
	}

	@Override
	public int compareTo(SemanticVersion other) {
		// Major decides first, then minor, then patch; because the parts are compared as numbers,
		// 1.10 sorts after 1.9.
		int compared = Integer.compare(major, other.major);
		if (compared == 0) {
			compared = Integer.compare(minor, other.minor);
		}
		return compared == 0 ? Integer.compare(patch, other.patch) : compared;
	}
}
