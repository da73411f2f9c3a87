/*
 * Checks that columns written to JSON come back as the semicolon strings the table reads, and that
 * input that cannot be parsed yields one empty string.
 */
package com.torrimex.ui.criteria.sessionRuntime;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import com.torrimex.ui.tools.table.ColumnInfo;

import java.util.List;

import org.junit.jupiter.api.Test;

class UserPreferencesJsonSerializationTest {

	@Test
	void columnLayoutComesBackAsTheTableReadsIt() {
		String json = UserPreferencesJsonSerialization
				.columnInfosToJson(List.of(new ColumnInfo<Object>("Start", "Start", 190, false), new ColumnInfo<Object>("Id", 260, true))).toString();

		// In each string the boolean comes before the width, the reverse of the constructor's
		// order, and each string ends in 0.
		assertArrayEquals(new String[] { "Start;false;190;0", "Id;true;260;0" }, UserPreferencesJsonSerialization.jsonInfosToStringTable(json));
		assertArrayEquals(new String[] { "" }, UserPreferencesJsonSerialization.jsonInfosToStringTable("not json"));
	}
}
