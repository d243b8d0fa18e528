package com.ibm.etools.iseries.comm.filters;

import java.util.NoSuchElementException;

/**
 * Splits a string into tokens at any of the given delimiter characters, as
 * java.util.StringTokenizer does, except that a double-quoted part stays in its token, quotes
 * and all, whatever delimiters it holds. For example "\"My Lib\"/ab*" split at " /" gives
 * "\"My Lib\"" and "ab*".
 */
public class ISeriesStringTokenizer
{
	private String input;
	private String delimiters;
	private int position;

	public ISeriesStringTokenizer(String input, String delimiters)
	{
		this.input = input;
		this.delimiters = delimiters;
		position = 0;
	}

	/**
	 * Returns true if another token is left.
	 */
	public boolean hasMoreTokens()
	{
		return skipDelimiters() < input.length();
	}

	/**
	 * Returns the next token. An unclosed quote runs to the end of the input.
	 * @throws NoSuchElementException if no token is left
	 */
	public String nextToken()
	{
		int start = skipDelimiters();
		if (start >= input.length())
			throw new NoSuchElementException();
		boolean quoted = false;
		int end = start;
		while (end < input.length())
		{
			char c = input.charAt(end);
			if (c == '"')
				quoted = !quoted;
			else if (!quoted && delimiters.indexOf(c) >= 0)
				break;
			end++;
		}
		position = end;
		return input.substring(start, end);
	}

	/**
	 * Returns the position of the first character after the current one that is no delimiter.
	 */
	private int skipDelimiters()
	{
		int i = position;
		while (i < input.length() && delimiters.indexOf(input.charAt(i)) >= 0)
			i++;
		return i;
	}
}
