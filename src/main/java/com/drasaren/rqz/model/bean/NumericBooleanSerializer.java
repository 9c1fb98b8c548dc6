/*
 * Writes a Boolean for Jackson as 1 or 0, the number form NumericBooleanDeserializer reads back.
 */
package com.drasaren.rqz.model.bean;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes a Boolean as the number 1 or 0.
 */
public class NumericBooleanSerializer extends JsonSerializer<Boolean> {
	@Override
	public void serialize(Boolean value, JsonGenerator generator, SerializerProvider provider) throws IOException {
		// A null reaching here is written as 0.
		generator.writeNumber(value != null && value ? 1 : 0);
	}
}
