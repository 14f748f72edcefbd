package com.dratetro.utils;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Text encodings used to store free text in DMS objects so that it passes through XML unchanged.
 */
public class TextEncodings
{
	/**
	 * Encodes the UTF-8 bytes of the given text as Base64.
	 * @param plain the text to encode, may be null
	 * @return the Base64 form of the text, or null for null
	 */
	public static String PlainToBase64(String plain)
	{
		if (plain == null)
		{
			return null;
		}
		// UTF-8 on both sides keeps the round trip independent of the platform charset: "é"
		// encodes as "w6k=".
		return Base64.getEncoder().encodeToString(plain.getBytes(StandardCharsets.UTF_8));
	}

	/**
	 * Decodes Base64 back into the text whose UTF-8 bytes it holds.
	 * @param base64 the Base64 form, may be null
	 * @return the text, or null for null
	 */
	public static String Base64ToPlain(String base64)
	{
		if (base64 == null)
		{
			return null;
		}
		// The basic decoder throws IllegalArgumentException on text that is not Base64, line
		// breaks included.
		return new String(Base64.getDecoder().decode(base64), StandardCharsets.UTF_8);
	}
}
