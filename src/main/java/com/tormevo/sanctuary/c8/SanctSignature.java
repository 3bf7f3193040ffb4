package com.tormevo.sanctuary.c8;

import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SignatureException;

/**
 * This class is used to sign and verify signatures using MD5.
 * 
 */
public final class SanctSignature
{
	private static final String ALGORITHM_NAME = "MD5";
	
	
	
	/**
	 * update accepts either initialized state, while sign and verify each require their own.
	 */
	private static final int STATE_NONE = 0;
	private static final int STATE_SIGN = 2;
	private static final int STATE_VERIFY = 3;
	
	private int state = STATE_NONE;

	private BigInteger publicExponent;
	private BigInteger privateExponent;
	private BigInteger modulus;

	private MessageDigest digest;

	private String privateExponentHex;
	private String publicExponentHex;
	private String modulusHex;
	private int storedBitSize;
	
	private int bitSize = 512;
	
	private byte[] scratch = new byte[1024];	


    // Private methods.
    // -------------------------------------------------------------------------

	
	private String padBlock(String pHex)
	{
		// Appends a fixed 22-character tail. With bitSize 512 the block is 64 bytes: 106 padded
		// input chars plus 22 gives 128 hex chars, exactly one block.
		StringBuffer buffer = new StringBuffer(pHex);
		
		buffer.append("00");
		
		for (int x = 0; x != 8; x++)
		{
			String s = Integer.toHexString(0x37);
			
			if (s.length() != 2)
			{
				buffer.append('0');
			}
			
			buffer.append(s);
		}
		
		buffer.append("0200");		
		
		return buffer.toString();
	}
	
	private byte[] recoverBlock(byte[] pInput, int pOffset, int pLength)
	{
		String hex = bytesToHex(pInput, pOffset, pLength);		
		String plain = privateOp(hex);
		
		return hexToBytes(plain);
	}
	
	/**
	 * A pair that is not hex is printed to stderr and becomes 0 rather than throwing.
	 */
	private byte parseHexByte(String h)
	{
		try
		{
			// Byte.parseByte(h, 16) rejects values above 0x7f, so parse
			// as an int and narrow
			int s = Integer.valueOf(h, 16).intValue();
			return (byte) s;
		}
		catch (Exception e)
		{
			e.printStackTrace();
			System.err.println("h is " + h);
		}
		
		
		
		return 0;
	}
	
	private byte[] hexToBytes(String pHex)
	{
		// Input must have even length; an odd length throws StringIndexOutOfBoundsException on the
		// last pair.
		byte[] result = new byte[pHex.length() / 2];
		
		for (int x = 0; x != pHex.length(); x = x + 2)
		{
			String h = pHex.substring(x, x + 2);
			
			result[x / 2] = parseHexByte(h);
		}
		
		return result;
	}
	
	private String bytesToHex(byte[] pInput, int pOffset, int pLength)
	{
		StringBuffer buffer = new StringBuffer();
		int n = 0;
		
		// Stops after pLength bytes or at the array end, whichever comes first. Each byte is
		// masked to 0..255 and written as two lowercase digits.
		for (int x = pOffset; (x < pInput.length) && (n < pLength); x++, n++)
		{
			int j = pInput[x];
			
			j = j & 0xff;
			
			String hex = Integer.toHexString(j);
			
			if (hex.length() < 2)
			{
				buffer.append('0');
			}
			
			buffer.append(hex);			
		}
		
		return buffer.toString();
	}
	
	private byte[] publicOpBytes(byte[] pInput, int pOffset, int pLength)
			throws Exception
	{
		String hex;
		
		hex = bytesToHex(pInput, pOffset, pLength);
		hex = publicOp(hex);

		return hexToBytes(hex);
	}
	
	private String publicOp(String pHex)
			throws Exception
	{
		int blockSize = bitSize / 8;
		// Example for 512 bits: blockSize 64, padLength 106 hex chars. A 16-byte digest (32 chars)
		// is filled with '1' up to 106. Input longer than 106 chars makes the block too long and
		// throws below.
		int padLength = (blockSize - 11) * 2;
		
		StringBuffer buffer = new StringBuffer(pHex);
		
		for (int x = buffer.length(); x < padLength; x++)
		{
			buffer.append('1');
		}
		
		pHex = padBlock(buffer.toString());
		
		buffer = new StringBuffer();
		
		int factor = blockSize * 2;
		
		if (pHex.length() != factor)
		{
			throw new Exception("Invalid block size.");
		}
		
		// The step equals the limit, so this loop runs exactly once.
		for (int x = 0; x != blockSize * 2; x = x + factor)
		{
			String s = pHex.substring(x, x + factor);
			
			// Byte order is reversed before and after modPow, so block values are read and written
			// with the last byte most significant.
			BigInteger b1 = new BigInteger(reverseHex(s), 16);
			BigInteger b2 = b1.modPow(publicExponent, modulus);
			String h = b2.toString(16);
			
			h = reverseHex(h);
			
			buffer.append(h);
		}		
		
		// Fills a short result with '0' up to the full block length.
		while (buffer.length() != factor)
		{
			buffer.append('0');
		}	
		
		return buffer.toString();
	}
	
	private String privateOp(String pHex)
	{
		int blockSize = bitSize / 8;
		int padLength = (blockSize - 11) * 2;		
		
		String result = "";
		int factor = blockSize * 2;
		
		for (int x = 0; x != blockSize * 2; x = x + factor)
		{
			String s = pHex.substring(x, x + factor);
			
			BigInteger b1 = new BigInteger(reverseHex(s), 16);
			BigInteger b2 = b1.modPow(privateExponent, modulus);
			String h = b2.toString(16);
			
			h = reverseHex(h);
			
			result = result + h;			
		}

		// Keeps only the first padLength chars, dropping the fixed tail; a shorter result throws
		// here.
		result = result.substring(0, padLength);
		
		return result;
	}	

	
    // Cstrs.
    // -------------------------------------------------------------------------
                  
	/**
	 * Default cstr.
	 */
	public SanctSignature()
			throws NoSuchAlgorithmException
	{
		super();
		
		digest = MessageDigest.getInstance(ALGORITHM_NAME);
	}
	
	
	// Access methods.
	// -------------------------------------------------------------------------	
	
	public void setBitSize (int pValue)
	{
		bitSize = pValue;
	}
	
	public void setPublicKey (String pExponent, String pModulus)
	{
		// Keys are hex strings in the same reversed byte order as the block values.
		publicExponent = new BigInteger(reverseHex(pExponent), 16);
		modulus = new BigInteger(reverseHex(pModulus), 16);
	}

	public void setPrivateKey (String pExponent, String pModulus)
	{
		privateExponent = new BigInteger(reverseHex(pExponent), 16);
		// Both key setters assign modulus, so the last call wins.
		modulus = new BigInteger(reverseHex(pModulus), 16);
	}
	
	private String reverseHex(String pInput)
	{
		// Prepends "0" so every byte has two digits. For example, "abc" becomes "0abc" and then
		// "bc0a".
		if ((pInput.length() % 2) != 0)
		{
			pInput = "0" + pInput;
		}
		
		StringBuffer buffer = new StringBuffer();
		
		for (int x = (pInput.length() - 1); x > 0; x = x - 2)
		{
			buffer.append(pInput.substring(x - 1, x + 1));
		}
		
		return buffer.toString();
	}


	// Public methods.
	// -------------------------------------------------------------------------
	
	private void configureVerify(String privateKeyPart, String modulusPart, int bitSize)
		throws InvalidKeyException
	{
		setBitSize(bitSize);
		setPrivateKey(privateKeyPart, modulusPart);
		
		state = STATE_VERIFY;
	}

	/**
	 * Initialize the signature object for verification. The key parts are
	 * also stored, to reinitialize the object after each verification.
	 * 
	 * @param privateKeyPart
	 * @param modulusPart
	 * @param bitSize
	 */
	public final void initVerify(String privateKeyPart, String modulusPart, int bitSize)
			throws InvalidKeyException
	{
		configureVerify(privateKeyPart, modulusPart, bitSize);

		// Kept so verify can reconfigure the object after each call.
		privateExponentHex = privateKeyPart;
		modulusHex = modulusPart;
		storedBitSize = bitSize;
	}
	
	
	private void configureSign(String	privateKeyPart,
							   String	publicKeyPart,
							   String	modulusPart,
							   int 		bitSize)
			throws InvalidKeyException
	{
		setBitSize(bitSize);
		setPublicKey(publicKeyPart, modulusPart);
		setPrivateKey(privateKeyPart, modulusPart);
		
		state = STATE_SIGN;
	}

	public final void initSign(String 	privateKeyPart,
								 String 	publicKeyPart,
								 String 	modulusPart,
								 int 			bitSize)
			throws InvalidKeyException
	{
		configureSign(privateKeyPart, publicKeyPart, modulusPart, bitSize);

		privateExponentHex = privateKeyPart;
		publicExponentHex = publicKeyPart;
		modulusHex = modulusPart;
		storedBitSize = bitSize;
	}
	
	
	/**
	 * Update the data being signed or used to generate the signature.
	 * This causes the data to be sent to the digest initialized during
	 * the call to initSign or initVerify.
	 * 
	 * @param pBytes
	 */
	public final void update(byte[] pBytes)
			throws SignatureException
	{
		update(pBytes, 0, pBytes.length);
	}	
	
	/**
	 * Update the data being signed or used to generate the signature.
	 * This causes the data to be sent to the digest initialized during
	 * the call to initSign or initVerify.
	 * 
	 * @param pBytes
	 * @param offset
	 * @param length
	 */	
	public final void update(byte[] pBytes, int offset, int length)
			throws SignatureException
	{
		if ((state != STATE_SIGN) &&
			(state != STATE_VERIFY))
		{
			throw new SignatureException("Not initialized");
		}
		
		digest.update(pBytes, offset, length);
	}
	
	/**
	 * Verify a signature. The signature should be passed into this
	 * method. As part of the verification process, the signature is
	 * decrypted with the private part of the RSA key. The decrypted value is
	 * compared to a digest computed from the signed data.
	 * 
	 * @param pSignature
	 */
	public final boolean verify(byte[] pSignature)
			throws SignatureException
	{
		if (state != STATE_VERIFY)
		{
			throw new SignatureException("Not initialized for verification");
		}

		byte[] sigBytes1;
		byte[] sigBytes2;
		
		sigBytes1 = recoverBlock(pSignature, 0, pSignature.length);
		// digest() also resets the digest, so the next verification starts from empty data.
		sigBytes2 = digest.digest();
		
        try
        {
        	configureVerify(privateExponentHex, modulusHex, storedBitSize);
        }
        catch (InvalidKeyException e)
        {
			throw new SignatureException("Verify reset failed");
        }

        // Only the digest's length is compared; trailing recovered bytes are ignored. With 512
        // bits, 53 bytes are recovered against a 16-byte digest.
        if ((sigBytes2 == null) ||
        	(sigBytes2.length > sigBytes1.length))
        {
        	return false;
        }

        boolean isEqual = true;
        
        for (int i = 0; (isEqual && (i < sigBytes2.length)); i++)
        {
        	if (sigBytes2[i] != sigBytes1[i])
        	{
        		isEqual = false;
        	}
        }

        return isEqual;
    }	

	/**
	 * Generates the signature from the data passed by update(). The
	 * digest is used to construct a representative message, which is
	 * then encrypted with the "public" part of the RSA key being used.
	 * 
	 */
	public final byte[] sign()
			throws SignatureException
	{
		if (state != STATE_SIGN)
		{
			throw new SignatureException("Not initialized for signing");
		}
		
		byte[] baSig1 = null;
		byte[] baSig2 = null;
		
		baSig1 = digest.digest();
		
		try
		{
			baSig2 = publicOpBytes(baSig1, 0, baSig1.length);
		}
		catch (Exception e)
		{
			throw new SignatureException("Message digest signing failed");
		}
		
        try
        {
        	// Reapplies the stored key parts and sign state after each signature.
        	configureSign(privateExponentHex, publicExponentHex, modulusHex, storedBitSize);
        }
        catch (InvalidKeyException e)
        {
			throw new SignatureException("Sign reset failed");
        }

		return baSig2;
	}	
}
