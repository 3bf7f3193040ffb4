/*
 * Loads classes from a set of URLs and keeps an access control context with each loader.
 * Constructors store the context current at construction, while the two create factories build a
 * SanctIsolatedClassLoader in a privileged block, then overwrite that context with the caller's
 * and set delegatedPrefix, which the isolated loader checks when choosing where to look for a
 * class.
 */
package com.tormevo.sanctuary.c8;

import java.net.URL;
import java.net.URLClassLoader;
import java.net.URLStreamHandlerFactory;
import java.security.AccessControlContext;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.jar.Attributes;
import java.util.jar.Manifest;

/**
 * Base class for Sanctuary class loaders.
 */
class SanctClassLoader
		extends URLClassLoader
{
	/**
	 * Set by every constructor, then replaced by the create factories with the context captured
	 * before their privileged block.
	 */
	private AccessControlContext accessControlContext;
	
	/**
	 * Names starting with this prefix skip the local search in SanctIsolatedClassLoader and go to
	 * the parent; when null, every name is tried locally first.
	 */
	protected String delegatedPrefix;
	
    // Constructors.
    //-------------------------------------------------------------------------
    public SanctClassLoader(URL[] urls, ClassLoader parent)
    {
        super(urls, parent);
        
        accessControlContext = AccessController.getContext();
    }

    public SanctClassLoader(URL[] urls)
    {
        super(urls);
        
        accessControlContext = AccessController.getContext();
    }

    public SanctClassLoader(URL[] urls, final ClassLoader parent, final URLStreamHandlerFactory factory)
    {
        super(urls, parent, factory);
        
        accessControlContext = AccessController.getContext();
    }
    
    /**
     * Package "com.a.b" maps to manifest entry "com/a/b/". That entry's Sealed value wins,
     * otherwise the main section's is used, and only a case-insensitive "true" counts, so a
     * missing attribute gives false.
     */
    private boolean isSealed(String pName, Manifest pManifest)
    {
        Attributes entryAtts;
        Attributes mainAtts;
        String classAttr;
        String attName;
        
        attName = pName.replace ('.', '/').concat("/");
        entryAtts = pManifest.getAttributes (attName);
        
        classAttr = null;
        
        if (entryAtts != null)
        {
        	classAttr = entryAtts.getValue(Attributes.Name.SEALED);
        }

        if (classAttr == null)
        {
        	mainAtts = pManifest.getMainAttributes();
	    
        	if (mainAtts != null)
            {
        		classAttr = mainAtts.getValue(Attributes.Name.SEALED);
        	}
        }
	    
        return "true".equalsIgnoreCase(classAttr);
    }
    
    public static SanctClassLoader create(final URL[] urls, final ClassLoader parent, final String delegatedPrefix)
    {
    	AccessControlContext acc;
    	SanctClassLoader result = null;
    	
    	// Captured outside doPrivileged so the stored context is the caller's rather than the
    	// privileged frame's.
    	acc = AccessController.getContext();
    	
    	result = (SanctClassLoader) AccessController.doPrivileged(new PrivilegedAction()
        {
    		public Object run()
            {
    			return new SanctIsolatedClassLoader(urls, parent);
    		}
    	});
    	
    	result.accessControlContext = acc;
    	result.delegatedPrefix = delegatedPrefix;
    	
    	return result;
    }
    
    public static SanctClassLoader create(final URL[] urls, final String delegatedPrefix)
    {
    	AccessControlContext acc;
    	SanctClassLoader result = null;
    	
    	acc = AccessController.getContext();
    	
    	result = (SanctClassLoader) AccessController.doPrivileged(new PrivilegedAction()
        {
    		public Object run()
            {
    			return new SanctIsolatedClassLoader(urls);
    		}
    	});    	
    	
    	result.accessControlContext = acc;    	
    	result.delegatedPrefix = delegatedPrefix;
    	
    	return result;
    }   
}
