/*
 * An empty class: it declares no fields, methods or supertypes.
 */
package com.obvilor.sagaletters;

public class ChartboostDelegateWithLuaState
{
}
