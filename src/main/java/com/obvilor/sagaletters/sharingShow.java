/*
 * Lua function "show" in plugin.sharing that opens the Android share chooser with a text message
 * and an image from a file path. Any exception, including a bad argument, is printed and
 * swallowed, and the function still returns.
 */
package com.obvilor.sagaletters;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.ansca.corona.CoronaActivity;
import com.ansca.corona.CoronaEnvironment;
import com.naef.jnlua.LuaState;
import com.naef.jnlua.LuaType;
import com.naef.jnlua.NamedJavaFunction;

public class sharingShow implements NamedJavaFunction {
@Override
public String getName() {
return "show";
}

@Override
public int invoke(final LuaState L) {
	  String text="";
	  String img="";
	try {
	
	// Turns literal backslash-n pairs from Lua into real newlines, so "Hi\\nall" becomes two
	// lines.
	text = L.checkString(2).replace("\\n", "\n");
	
	
	img = L.checkString(3).replace("/data/data/com.obvilor.sagaletters", "com.obvilor.sagaletters.files");
	
	
	// The function check runs after both string reads, so a bad callback is reported only once the
	// strings are valid.
	L.checkType(1, LuaType.FUNCTION);
	System.out.println("printString(): message = \"" + text  + "\"");
	System.out.println("printString(): img_path = \"" + img  + "\"");
	
    CoronaActivity activity =  CoronaEnvironment.getCoronaActivity();
	  Log.e("____xxxxxxtest","device testing");
	  
	  Intent shareIntent = 	new Intent(Intent.ACTION_SEND);
	  shareIntent.setType("image/*");
	  shareIntent.putExtra(Intent.EXTRA_TEXT, text);
	  shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse("content://"+img));
	  activity.startActivity(Intent.createChooser(shareIntent, "Phrase Friends share"));
	} catch (Exception ex) {
		ex.printStackTrace();
	}
	  
   return 1;
}
}
