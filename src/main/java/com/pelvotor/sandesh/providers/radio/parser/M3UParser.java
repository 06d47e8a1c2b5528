/*
 * Resolves an M3U playlist address into the stream URLs it lists. The string overload opens a
 * connection and hands it to the connection overload, which keeps the usable part of each line and
 * then appends the connection's own URL. Read and connection errors are swallowed, and an empty
 * result falls back to a list holding just the given address.
 */
package com.pelvotor.sandesh.providers.radio.parser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.LinkedList;

public class M3UParser {

	public LinkedList<String> getRawUrl(String url){
		
		LinkedList<String> murls = new LinkedList<String>();

		try {
			
			URLConnection conn = getConnection(url);
			
			murls = getRawUrl(conn);				

		} catch (MalformedURLException e) {

		} catch (IOException e) {
		}
		
		// This covers a failed connection, where the list is still the empty one created above.
		if(murls==null||murls.size()==0){
			murls = new LinkedList<String>();
			murls.add(url);
		}
		
		return murls;
	}
	
	public LinkedList<String> getRawUrl(URLConnection conn){
		LinkedList<String> murls = new LinkedList<String>();
		
		try (BufferedReader br = new BufferedReader( new InputStreamReader( conn.getInputStream() ) )) {
		
		String line = null;
		while( ( line = br.readLine() ) != null ){
			String murl = parseLine(line);
			if(murl!=null && !murl.equals("")){
				murls.add(murl);
			}
		}
		} catch (IOException e) {
		}
		
		murls.add(conn.getURL().toString());
		
		return murls;
	}

	private String parseLine(String line){
		
		String ret;
		if (line == null) {
			ret = null;
		} else {
			ret = line.trim();
			if (ret.indexOf("http") >= 0) {
				ret = ret.substring(ret.indexOf("http"));
			} else {
				ret = "";
			}
		}
		return ret;

	}
	
	private URLConnection getConnection(String url) throws MalformedURLException, IOException{
		return new URL(url).openConnection();
	}
	
}
