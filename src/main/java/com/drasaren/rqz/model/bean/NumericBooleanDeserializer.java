/*
 * Turns a JSON token into a Boolean for Jackson: boolean tokens pass through, number tokens are
 * compared with zero, and any other token is judged by its trimmed text.
 */
package com.drasaren.rqz.model.bean;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;

/**
 * Reads a Boolean written as a number (any non-zero is true); true, false and "1"/"0" are read
 * too.
 */
public class NumericBooleanDeserializer extends JsonDeserializer<Boolean> {
	@Override
	public Boolean deserialize(JsonParser parser, DeserializationContext context) throws IOException {
		JsonToken token = parser.getCurrentToken();
		if (token == JsonToken.VALUE_TRUE || token == JsonToken.VALUE_FALSE) {
			return parser.getBooleanValue();
		}
		if (token == JsonToken.VALUE_NUMBER_INT || token == JsonToken.VALUE_NUMBER_FLOAT) {
			// 0.5 reads as true; -0.0 equals 0 and reads as false.
			return parser.getDoubleValue() != 0;
		}
		// Other text, such as "2" or "yes", gives false rather than an error.
		String text = parser.getText().trim();
		return "1".equals(text) || "true".equalsIgnoreCase(text);
	}
}
