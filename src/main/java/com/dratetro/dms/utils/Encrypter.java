/*
 * Turns passwords into a stored text form and back. encryptPassword encodes the text as UTF-8 and
 * enciphers it in 8-byte blocks with TEA under a key built from USER_SETTINGS. It writes each
 * cipher byte as two letters from A to P and prefixes the result with "@" and the crypter id.
 * getUnencryptedPassword strips that prefix and runs the same steps in reverse. Each call builds a
 * fresh TEACrypter, so the only shared state is the constants.
 */
package com.dratetro.dms.utils;

import java.io.UnsupportedEncodingException;

public class Encrypter
{
	/**
	 * Key text for both directions; values stored under one key text cannot be decrypted after it
	 * changes.
	 */
	private static final String USER_SETTINGS = "PLACEHOLDER_ENCRYPTION_KEY";

	/* public-methods: */

	public static String getEncryptedPassword(String password)
	{
		return encryptPassword(password);
	}

	public static String getUnencryptedPassword(String encryptedPassword)
	{
		final Crypter crypter = createCrypter();

		// The prefix is "@" plus the id: for "@002ABC…" the index is 0, so the substring starts at
		// 0 + 3 + 1 = 4. A string with no "@" is decrypted whole.
		final int index = encryptedPassword.indexOf('@');
		final String message = (index == -1) ?
			encryptedPassword :
			encryptedPassword.substring(index + crypter.getId().length() + 1);

		return crypter.decrypt(message, USER_SETTINGS);
	}


	/* private/protected-methods: */

	private static Crypter createCrypter()
	{
		return new TEACrypter();
	}

	private static String encryptPassword(String password)
	{
		if (password == null)
		{
			throw new IllegalArgumentException("password == null");
		}

		final Crypter crypter = createCrypter();
		// For example, a five-byte password pads to one 8-byte block, giving "@002" followed by 16
		// letters.
		final String pass = "@" + crypter.getId() + crypter.encrypt(password, USER_SETTINGS);
		return pass;
	}


	/* private/protected-classes: */

	private static class TEACrypter implements Crypter
	{
		private static final String NXN_CRYPT_ALG_TEA = "002";

		public TEACrypter()
		{
		}

		public String encrypt(String message, String password)
		{
			byte[] messageBuffer;
			try
			{
				messageBuffer = message.getBytes("UTF-8");
			}
			catch (UnsupportedEncodingException ex)
			{
				throw new AssertionError(ex);  // should never happen
			}

			int[] key = createKey128(password);

			int messageLength = messageBuffer.length;
			int stringPos = 0;
			StringBuffer cryptResult = new StringBuffer(messageLength * 2);

			int[] encryptData = new int[2];
			int[] encryptResult = new int[2];

			// Each pass consumes 8 bytes as two 32-bit words, least significant byte first, and
			// pads past the end of the message with zeros.
			while (stringPos < messageLength)
			{
				for (int k = 0; k < 2; k++)
				{
					for (int i = 0; i < 4; i++)
					{
						if (stringPos < messageLength)
						{
							encryptData[k] = setByte(encryptData[k], i, messageBuffer[stringPos]);
						}
						else
						{
							encryptData[k] = setByte(encryptData[k], i, (byte)0);
						}
						stringPos++;
					}
				}

				encryptResult = encipher(encryptData, key);

				for (int k = 0; k < 2; k++)
				{
					for (int i = 0; i < 4; i++)
					{
						// Each cipher byte becomes two letters, high nibble then low: 0x3C gives
						// 'D' then 'M'. Masking with 0xf keeps the byte's sign extension out of
						// the letters.
						byte ch = (byte)((encryptResult[k] >> (i * 8)) & 0xff);
						byte[] asc = new byte[2];
						/* A - P */
						asc[0] = (byte)(((ch >> 4) & 0xf) + 'A');
						asc[1] = (byte)((ch & 0xf) + 'A');
						try
						{
							cryptResult.append(new String(asc, "ASCII"));
						}
						catch (UnsupportedEncodingException ex)
						{
							throw new AssertionError(ex);
						}
					}
				}
			}

			return cryptResult.toString();
		}

		public String decrypt(String message, String password)
		{
			int[] key = createKey128(password);

			// Two letters decode to one byte, so length / 2 bytes is enough: 16 letters fill 8
			// bytes.
			byte[] messageBuffer = new byte[message.length() / 2];
			int messageLength = message.length();

			int[] decryptData = new int[2];
			int[] decryptResult = new int[2];

			int stringPos = 0;
			int resultPos = 0;

			while (stringPos < messageLength)
			{
				for (int k = 0; k < 2; k++)
				{
					for (int i = 0; i < 4; i++)
					{
						if (stringPos < messageLength)
						{
							/* A - P */
							char ch1 = message.charAt(stringPos++);
							char ch2 = 0;
							if (stringPos < messageLength)
							{
								ch2 = message.charAt(stringPos++);
							}
							// Reverses the letter pair: 'D' and 'M' give (3 << 4) + 12 = 0x3C.
							int value = ((ch1 - 'A') << 4) + (ch2 - 'A');
							decryptData[k] = setByte(decryptData[k], i, (byte)value);
						}
						else
						{
							decryptData[k] = setByte(decryptData[k], i, (byte)0);
						}
					}
				}

				decryptResult = decipher(decryptData, key);

				for (int k = 0; k < 2; k++)
				{
					for (int i = 0; i < 4; i++)
					{
						byte data = (byte)((decryptResult[k] >> (i * 8)) & 0xff);
						// Zero bytes are skipped, which removes the padding that encrypt added
						// after the last input byte.
						if (data != 0)
						{
							messageBuffer[resultPos++] = data;
						}
					}
				}
			}

			try
			{
				return new String(messageBuffer, 0, resultPos, "UTF-8");
			}
			catch (UnsupportedEncodingException ex)
			{
				throw new AssertionError(ex);  // should never happen
			}
		}

		public String getId()
		{
			return NXN_CRYPT_ALG_TEA;
		}


		/* private/protected-methods: */

		// encryption method: TEA Tiny Encryption Algorithm
		protected int[] createKey128(String string)
		{
			int[] key = new int[4];
			for (int i = 0; i < string.length(); i++)
			{
				// Character i goes to key byte (i * 3) % 16. Because 3 and 16 share no factor, the
				// first 16 characters fill all 16 slots (0, 3, 6, 9, 12, 15, 2, …) and later
				// characters overwrite earlier ones. Only the low 8 bits of each char are kept.
				final int index = (i * 3) % 16;
				final int arrayIndex = index / 4;
				final int byteIndex = index % 4;
				key[arrayIndex] = setByte(key[arrayIndex], byteIndex, (byte)string.charAt(i));
			}

			return key;
		}

		protected int[] encipher(int[] data, int[] key)
		{
			int y = data[0];
			int z = data[1];

			int sum = 0;
			int delta = 0x9e3779b9;
			int n = 32;
			int key0 = key[0];
			int key1 = key[1];
			int key2 = key[2];
			int key3 = key[3];

			// Runs 32 rounds; each adds delta to sum, then updates y from z, then z from the new
			// y.
			while (n-- > 0)
			{
				sum += delta;
				y += ((z << 4) + key0) ^ (z + sum) ^ ((z >>> 5) + key1);
				z += ((y << 4) + key2) ^ (y + sum) ^ ((y >>> 5) + key3);
			}

			return new int[] { y, z };
		}

		protected int[] decipher(int[] data, int[] key)
		{
			int y = data[0];
			int z = data[1];

			// Starts at the sum encipher ends with: 32 × delta wrapped to 32 bits. Each round
			// undoes encipher's steps in reverse order, z before y, and subtracts delta
			// afterwards.
			int sum = 0xc6ef3720;
			int delta = 0x9e3779b9;
			int n = 32;
			int key0 = key[0];
			int key1 = key[1];
			int key2 = key[2];
			int key3 = key[3];

			while (n-- > 0)
			{
				z -= ((y << 4) + key2) ^ (y + sum) ^ ((y >>> 5) + key3);
				y -= ((z << 4) + key0) ^ (z + sum) ^ ((z >>> 5) + key1);
				sum -= delta;
			}

			return new int[] { y, z };
		}

		protected static int setByte(int target, int index, byte value)
		{
			// The index counts bytes from the least significant; the slot is cleared with ~(0xff
			// << bits) before the value is ORed in.
			index = index * 8;
			return (target & ~(0xff << index)) | (value << index);
		}
	}

	private interface Crypter
	{
		/**
		 * 
		 * @param message a text message, never <code>null</code>
		 * @param password a text message, never <code>null</code>
		 * @return an ASCII string containing the encrypted content of <code>message</code>.
		 */
		String encrypt(String message, String password);

		/**
		 * 
		 * @param message an ASCII string containing the encrypted content, never <code>null</code>
		 * @param password a text message, never <code>null</code>
		 * @return a text message containing the decrypted content of <code>message</code>.
		 */
		String decrypt(String message, String password);

		/**
		 * Returns the ID of this Crypter.
		 * 
		 * @return the ID of this Crypter.
		 */
		String getId();
	}
}
