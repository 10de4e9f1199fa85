/*
 * Supplies a new creation sheet from CreationSheet.Companion.create() on each invocation; the
 * fields list fragment wraps the single INSTANCE in a lazy value.
 */
package ru.ralvovia.digitalagro.app.presentation.field.list;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ru.ralvovia.digitalagro.app.presentation.picker.creation.CreationSheet;

final class CreationSheetFactory extends Lambda implements  Function0 
{
	public static final CreationSheetFactory INSTANCE = new CreationSheetFactory();

	@Override
	public Object invoke() { 
		return CreationSheet.Companion.create(); 
		} 
	
CreationSheetFactory() {
		      super(0); } 
}
