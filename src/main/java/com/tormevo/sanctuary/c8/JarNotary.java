package com.tormevo.sanctuary.c8;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.jar.JarFile;
import java.util.zip.ZipEntry;

/**
 * Verifies authenticity and integrity of signed jar files.
 *
 */
public class JarNotary
	{
	/**
	 * Matched case-insensitively against entry names. Neither entry is fed into the signed digest.
	 */
	private static final String
		SIGNATURE_FILE="META-INF/sanctuary.sig",
		MANIFEST_FILE="META-INF/MANIFEST.MF";
	
	/** Signature bytes read from the signature file of the jar */
	private static byte[] signatureBytes=new byte[256];

	private static final String
	KEY_PART_ONE=
			"89F789ADA149D8E412F617A1FB66F1C86AEE947C4EFEE6D692888B6F2ED0A1FC"+
			"A73D49B2D91BAE11D8BEB03ABA759CC4BF9BCE1238A2D71C603B1D5DD7D2425C",
	KEY_PART_TWO=
			"3541DCEAD571F82B52C04877A5D96A6D2EFADCFFDBAB2E561032602E9B9B59DE"+
			"ECB6807D5B7CD3C5D4AE0C6738E41650C4EEFF4D1D6D0900A06A2B6A67F0A2C5";
	
	/**
	 * A fresh notary is made per verify call, so the digest starts empty for each jar.
	 */
	private SanctSignature signature;
	private HashSet entryFilter;
	
	/**
	 * Constructor to verify signed jar file.
	 */
	protected JarNotary(HashSet filter)
		{
		entryFilter=filter;
		}

	/**
	 * Verifies signature of a signed jar file referred to by a URL. Signature checks
	 * are made for all jar entries except the signature file, the manifest, gif files
	 * and directories.
	 */
	public static boolean verify(URL jarFileURL)
		throws Exception
		{
		return verify(jarFileURL,null);
		}
	
	/**
	 * Verifies signature of a signed jar file referred to by a URL.
	 * @param jarFileURL URL of signed jar file.
	 * @param entryNames set of entry names. If null check all entries otherwise
	 * only those that have its entry name in entryNames are checked.
	 * @return return true if all checked entries were verified successfully. Otherwise
	 * false.
	 */
	public static boolean verify(URL jarFileURL,HashSet entryNames)
		throws Exception
		{
		JarNotary notary=new JarNotary(entryNames);

		notary.signature=new SanctSignature();
		// Runs before the try block, so a failure in initVerify reaches the caller instead of
		// yielding false.
		notary.signature.initVerify(KEY_PART_ONE,KEY_PART_TWO,512);

		boolean isVerified = false;

		// Inside this block any exception, including a missing signature file, is printed and the
		// method returns false.
		try(JarFile jarFile=new JarFile(new File(jarFileURL.toURI())))
			{
			// The signature must be read before verifyEntries, which checks the digest against
			// signatureBytes.
			if(!notary.findSignatureFile(jarFile))
				{
				throw new Exception("Signature file could not be located");
				}

			isVerified = notary.verifyEntries(jarFile);
			}
		catch(IOException e)
			{
			System.err.println("Failure while attempting to read jar file:"+jarFileURL.getFile());
			}
		catch(Exception e)
			{
			System.err.println(e.getLocalizedMessage());
			}

		return isVerified;
		}

	/**
	 * Searches jar file for signature file.
	 * @return true if signature entry was found otherwise false.
	 */
	private boolean findSignatureFile(JarFile jarFile)
		throws Exception
		{
		boolean foundMatch=false;
		
		for(Enumeration e=jarFile.entries();e.hasMoreElements();)
			{
			Object o=e.nextElement();
		
			if(o instanceof ZipEntry)
				{
				ZipEntry entry=(ZipEntry)o;
		
				if(SIGNATURE_FILE.equalsIgnoreCase(entry.getName()))
					{
					readSignature(jarFile,entry);
					foundMatch=true;
					break;
					}
				}
			}
			
		return foundMatch;
		}

	/**
	 * Reads signature file.
	 */
	private boolean readSignature(JarFile jarFile,ZipEntry zipEntry)
		throws Exception
		{
		boolean success=false;
		
		// The 256-byte buffer is only the read chunk; the whole entry is collected whatever its
		// length.
		byte[] buf=new byte[256];
		int noOfBytes=0;
		
		if(jarFile==null)
			{
			return success;
			}
		
		if(zipEntry==null)
			{
			return success;
			}
			
		InputStream is=jarFile.getInputStream(zipEntry);
		
		ByteArrayOutputStream bis=new ByteArrayOutputStream();
		
		if(is==null)
			{
			return success;
			}

		try
			{
			while((noOfBytes=is.read(buf,0,buf.length))!=-1)
				{
				bis.write(buf,0,noOfBytes);
				}
			
			signatureBytes=bis.toByteArray();
			success=true;
			}
		finally
			{
			try
				{
				is.close();
				}
			catch(Exception e)
				{ // ignore
				}
			}
			
		return success;
		}

	/**
	 * Checks each entry of a jar file.
	 */
	private boolean verifyEntries(JarFile jarFile)
		throws Exception
		{
		InputStream inputStream=null;
		
		int noOfBytes=0;
		
		byte[] buffer=new byte[256];
		
		// Entries are fed to one digest in the jar's own enumeration order, so the signature must
		// cover the same bytes in the same order.
		for(Enumeration e=jarFile.entries();e.hasMoreElements();)
			{
			Object o=e.nextElement();
		
			if(o instanceof ZipEntry)
				{
				ZipEntry zipEntry=(ZipEntry)o;

				if(SIGNATURE_FILE.equalsIgnoreCase(zipEntry.getName()))
					{
					continue;
					}
				
				if(MANIFEST_FILE.equalsIgnoreCase(zipEntry.getName()))
					{
					continue;
					}
				
				// The suffix check is case-sensitive, so an entry ending in ".GIF" is still
				// digested.
				if(zipEntry.getName().endsWith(".gif"))
					{
					continue;
					}

				if(zipEntry.isDirectory())
					{
					continue;
					}
				
				// The filter applies after the fixed exclusions. Naming the manifest, the
				// signature file, a .gif entry or a directory in it does not bring that entry back
				// into the digest.
				if(entryFilter!=null)
					{
					if(!entryFilter.contains(zipEntry.getName()))
						{
						continue;
						}
					}
					
				inputStream=jarFile.getInputStream(zipEntry);
				
				while((noOfBytes=inputStream.read(buffer,0,buffer.length))!=-1)
					{
					signature.update(buffer,0,noOfBytes);
					}
					
				inputStream.close();
				}
			}

		return signature.verify(signatureBytes);
		}
	}
