package com.ibm.etools.iseries.comm.filters;

import com.ibm.etools.iseries.util.NlsUtil;

/**
 * Reads a keyword filter string such as "USER(QSECOFR) OUTQ(QGPL/PRT01)": words, the "/" between
 * qualified names, and the parenthesized value of a keyword. A double-quoted part belongs to
 * the word or value it is in, whatever it holds.
 */
public class ISeriesFilterStringTokenizer
{
	private String input;
	private int position;

	public ISeriesFilterStringTokenizer(String input)
	{
		this.input = input;
		position = 0;
	}

	/**
	 * Returns the next word, or "/" on its own, or null at the end. Blanks and parentheses
	 * between words are skipped; a word ends at a blank, '(', ')' or '/'.
	 */
	public String nextToken()
	{
		while (position < input.length() && isSeparator(input.charAt(position)))
			position++;
		if (position >= input.length())
			return null;
		if (input.charAt(position) == '/')
		{
			position++;
			return "/";
		}
		int start = position;
		boolean quoted = false;
		while (position < input.length())
		{
			char c = input.charAt(position);
			if (c == '"')
				quoted = !quoted;
			else if (!quoted && (isSeparator(c) || c == '/'))
				break;
			position++;
		}
		return input.substring(start, position);
	}

	/**
	 * If the next character other than a blank is '(', returns the text up to its matching ')'
	 * and moves past that ')'. Parentheses inside quotes do not count, and an unclosed value runs
	 * to the end of the input. Otherwise returns null and consumes nothing.
	 */
	public String getParameterValue()
	{
		int open = position;
		while (open < input.length() && input.charAt(open) == ' ')
			open++;
		if (open >= input.length() || input.charAt(open) != '(')
			return null;
		int depth = 0;
		boolean quoted = false;
		int close = open + 1;
		for (; close < input.length(); close++)
		{
			char c = input.charAt(close);
			if (c == '"')
				quoted = !quoted;
			else if (!quoted && c == '(')
				depth++;
			else if (!quoted && c == ')')
			{
				if (depth == 0)
					break;
				depth--;
			}
		}
		position = Math.min(close + 1, input.length());
		return input.substring(open + 1, close);
	}

	/**
	 * Returns the value upper-cased, unless it starts with '"': quoted values keep their case.
	 */
	public static String upperCase_UnquotedValue(String value)
	{
		if (value.startsWith("\""))
			return value;
		return NlsUtil.toUpperCase(value);
	}

	private static boolean isSeparator(char c)
	{
		return c == ' ' || c == '(' || c == ')';
	}
}
