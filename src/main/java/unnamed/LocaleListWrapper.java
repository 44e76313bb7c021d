/*
 * Wraps an Android LocaleList so that equality, hashing and the string form all delegate to it.
 */
package unnamed;

import android.os.LocaleList;

public final class LocaleListWrapper 
{
	public final LocaleList localeList;
	
	/**
	 * The argument is cast to LocaleList, so any other type fails at construction.
	 */
	public LocaleListWrapper(final Object localeList)
	{
		this.localeList = (LocaleList)localeList;
	}
	
	@Override
	public final boolean equals(final Object o)
	{
		return this.localeList.equals(((LocaleListWrapper)o).localeList);
	}
	
	@Override
	public final int hashCode()
	{
		return this.localeList.hashCode();
	}
	
	@Override
	public final String toString()
	{
		return this.localeList.toString();
	}
}
