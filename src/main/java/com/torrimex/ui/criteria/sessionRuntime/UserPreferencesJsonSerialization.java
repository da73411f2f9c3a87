/*
 * Converts column settings to and from JSON for saving and restoring user preferences.
 * columnInfosToJson writes one object per column, and jsonInfosToStringTable reads such an array
 * back into one delimited text entry per column.
 */
package com.torrimex.ui.criteria.sessionRuntime;

import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.torrimex.ui.criteria.sessionRuntime.SessionTreeTableComposite.JsonObj;
import com.torrimex.ui.tools.table.ColumnInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.logging.Logger;

/** User sessions preferences loading/saving methods */
public class UserPreferencesJsonSerialization {

	/**
	 * Logs under the SessionTreeTableComposite class name rather than this class.
	 */
	private static final Logger LOGGER = Logger.getLogger(SessionTreeTableComposite.class.getName());

	/* Save configuration entry in a JSON format */
	public static ArrayNode columnInfosToJson(Collection<ColumnInfo> cols) {
		ObjectMapper mapper = new ObjectMapper();
		List<ObjectNode> listObject = new ArrayList<>();
		ArrayNode arrayNode = mapper.createArrayNode();
		// Each column becomes an object with id, position, isHidden and width, in the order the
		// collection iterates.
		for(ColumnInfo<?> column : cols) {
			ObjectNode col = mapper.createObjectNode();
			col.put("id", column.getId());
			col.put("position", column.getPosition());
			col.put("isHidden", column.isHide());
			col.put("width", column.getWidth());
			listObject.add(col);
		}
		arrayNode.addAll(listObject);
		return arrayNode;
	}

	/* Convert JSON into String array to restore columns in a textualized way */
	public static String[] jsonInfosToStringTable(String preferences) {
		// Each column becomes "id;hidden;width;position", a different field order from the JSON,
		// ending in "/". Two columns give "a;false;100;0/b;true;50;1/", which splits to two
		// entries because split drops the trailing empty string.
		String columnsSeparator = "/";
		String columnInfosSeparator =";";
		String info = "";
		try {
			ObjectMapper mapper = new ObjectMapper();
			JsonObj[] deserializedJson = mapper.readValue(preferences, JsonObj[].class);
			for(JsonObj o : deserializedJson) {
				info = info + o.getId() + columnInfosSeparator + o.isHidden() + columnInfosSeparator + o.getWidth()
						+ columnInfosSeparator + o.getPosition() + columnsSeparator;
			}
			if(!info.isEmpty()){
				 return info.split(columnsSeparator);
			}
		} catch (JsonParseException e) {
			LOGGER.severe(e.getMessage());
		} catch (JsonMappingException e) {
			LOGGER.severe(e.getMessage());
		} catch (IOException e) {
			LOGGER.severe(e.getMessage());
		}
		// Reached on parse or mapping failure and on an empty array, returning one empty entry
		// rather than an empty array.
		return new String[] {""};
	}

}
