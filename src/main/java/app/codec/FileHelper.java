package app.codec;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import minimed.ddms.applet.dtw.DTWApplet;

/**
 * This class contains utility methods for in file access mainly. 
 */
public class FileHelper extends BaseFileHelper {

	
	private static final int BUFFER_SIZE2 = 4096;
	
	
	public boolean fileExists(String dir, String fileName) {
		// checks existence of file
		File file = new File(dir + File.separator+ fileName);
		if (file.exists() && file.isFile()) {
			return true;
		}
		return false;
	}
	
	
	public  boolean verifyDigest(String dir, String fileName,
			String codedDigest, String algorithm,
			PrintWriter logger) throws IllegalStateException {
		boolean ret=false;
		String fileWithPath; 
		FileInputStream fis;
		DigestInputStream dis;
		String computedDigestString=null;
		MessageDigest messageDigest=null;

		logger.println(StringCipher.applyCharCipher("", '\u00DB', '\u0006') + algorithm
				+  StringCipher.applyTransform("", '\u0071', '\u0065', (char) 1) 
				+ dir 
				+ File.separator + fileName);
		
		fileWithPath = dir + File.separator + fileName;
		
		try{
			fis= new FileInputStream(fileWithPath); 
			
		}
		catch (FileNotFoundException fnfe) {
			ret=false;
			fnfe.printStackTrace(logger);
			return ret;
			
		}
		
		try {
			messageDigest = MessageDigest.getInstance(algorithm);
		} catch (NoSuchAlgorithmException nsae) {
			nsae.printStackTrace(logger);
			try {
				fis.close();
			} catch (IOException ioe) {
				ioe.printStackTrace(logger);
			}
			throw new IllegalStateException(
					StringCipher.applyTransform("", '\u00D2', '\u0076', (char) 3) + algorithm);
		}
		
		dis = new DigestInputStream(fis, messageDigest);
		
		byte[] dataBytes = new byte[BUFFER_SIZE2];
		try (dis) {
			// reading the whole stream updates the digest
			while (dis.read(dataBytes, 0, BUFFER_SIZE2) != -1);
		}
		catch (IOException e) {
			e.printStackTrace(logger);
			throw new IllegalStateException(StringCipher.applyCharCipher("", '\\', '\u0002'));
		}
		
				
	    byte[] bytes = dis.getMessageDigest().digest();
	    StringWriter sw = new StringWriter();
	    PrintWriter pw = new PrintWriter(sw);
	    // the digest bytes are printed as decimal numbers with a separator between them
	    for (int i=0; i< bytes.length; i++) {
	    	if (i > 0)
	    		pw.print(StringCipher.applyCharCipher("", '\u0063', '\u0006'));
	    	pw.print(bytes[i]);
	    }
	    pw.close();
	    computedDigestString=sw.toString();
		logger.println(StringCipher.applyTransform("", '\u0030', '\u00F9', (char) 3) +algorithm
				+StringCipher.applyCharCipher("", '\u006A', '\u0004')+computedDigestString+
				StringCipher.applyTransform("", '\u00B8', '\u00FE', (char) 0));
		StringBuilder sb = new StringBuilder();
		sb.append(StringCipher.applyTransform("", '\u00BD', '\u0032', (char) 1));
		sb.append(algorithm);
		sb.append(StringCipher.applyCharCipher("", '\u00B5', '\u0005'));
		sb.append(codedDigest);
		sb.append(StringCipher.applyTransform("", '\u00E7', '\u006F', (char) 1));
		
		  logger.println(sb.toString());	
		 
			if (codedDigest.equals(computedDigestString))
				ret = true;
			else 
				ret = false;
		return ret;
	}
	
	public File writeFile(String dir, String fileName, byte[] content, PrintWriter logger) throws FileWriteException {
		File f=null;
		ResourceBundle rb = DTWApplet.getResourceBundle();
		
		StringBuilder sb = new StringBuilder();
		sb.append(dir);
		sb.append(File.separator);
		sb.append(fileName);
		String fileWithPath = sb.toString();
		
		String dirWithPath = dir;
		
		FileOutputStream fos;
		File fd = new File(dirWithPath);
		if (!fd.exists())
			fd.mkdirs();
		
		f = new File(fileWithPath);
		if (f.exists() && !f.canWrite()){
			String message = MessageFormat.format(rb
					.getString(StringCipher.applyTransform("", '\u0096', '\u002D', (char) 3)), new Object[] { toCanonicalPath(fileWithPath) });
			throw new FileWriteException(message);
		}
		
		try{
		    fos= new FileOutputStream(fileWithPath);
		    }catch (FileNotFoundException fne) {
				fne.printStackTrace(logger);
				String message = MessageFormat.format(rb
						.getString(StringCipher.applyCharCipher("", '\u00A9', '\u0005')), new Object[] { toCanonicalPath(fileWithPath) });
				throw new FileWriteException(message);
			}
		ByteArrayInputStream bais = new ByteArrayInputStream(content);
		
		try {
			copy(bais,fos);
			
		} catch (IOException ioe) {
			ioe.printStackTrace(logger);
			String message = MessageFormat.format(rb
					.getString(StringCipher.applyCharCipher("", '\u001B', '\u0007')), new Object[] { toCanonicalPath(fileWithPath) });
			throw new FileWriteException(message);
		}

		
		return f;
	}
	
	public byte[] readFile(String dir, String fileName, PrintWriter logger) throws FileReadException {
		ResourceBundle rb=DTWApplet.getResourceBundle();
		
		
	    /*
	     * Build the full path of the file
	     */
	    String fileWithPath = dir + File.separator
	    							+ fileName;
	    
	    /*
	     * Get an InputStream on the file
	     */
	    FileInputStream fis = null;
	    ByteArrayOutputStream baos=null;
	    try {
	        fis = new FileInputStream(fileWithPath);
	        baos = new ByteArrayOutputStream();
	    } catch (FileNotFoundException fne) {
	    	 fne.printStackTrace(logger);
	    	 String message = MessageFormat.format(rb
						.getString(StringCipher.applyCharCipher("", '\u0025', '\u0005')), new Object[] { toCanonicalPath(fileWithPath) });
				throw new FileReadException(message);
	    }
	        
	    try {
	    	copy(fis,baos);
	       
	    } catch(IOException ioe) {
	    	ioe.printStackTrace(logger);
	    	String message = MessageFormat.format(rb
					.getString(StringCipher.applyTransform("", '\u008F', '\u0048', (char) 2)), new Object[] { toCanonicalPath(fileWithPath) });
			throw new FileReadException(message);
	    }
	    
	
		
	    return baos.toByteArray();
	}
	
	public String toCanonicalPath(String fileName) {
		File file1 = null;
		String canonicalPath = null;
		String retPath = fileName;
		try {
			file1 = new File(fileName);
			canonicalPath = file1.getCanonicalPath();
			retPath = canonicalPath;
		} catch (IOException ioe) {			
			retPath = fileName;
		}
		return retPath;
	}
	
}
