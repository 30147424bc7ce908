/*
 * Shows a list of font preview rows and lets the user install one of the fonts. onCreate sets the
 * layout and adds the placeholder fragment. onPostCreate then styles each row through FontHelper
 * and checks canRunRootCommands. An install button's click maps its view id to an asset name and
 * asks for confirmation. It then copies that asset to a path built by appending the name to the
 * cache directory path, and passes a fixed list of shell commands to ExecuteAsRootBase.execute
 * that replace several files under /system/fonts and end with a reboot.
 */
package com.Valbevio.snmunfontinstaller;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class MainActivity extends Activity{
	/**
	 * Runs after onCreate has already called setContentView, so applyFonts can look up the preview
	 * rows by id here.
	 */
	@Override
	protected void onPostCreate(Bundle savedInstanceState)
	{
		super.onPostCreate(savedInstanceState);
		
		this.applyFonts();
		
		// When the check fails the dialog is cancelable, so Back or an outside tap only dismisses
		// it and leaves the activity open; only the Exit button finishes it.
		if (!ExecuteAsRootBase.canRunRootCommands())
			{
					
					AlertDialog.Builder dlgAlert  = new AlertDialog.Builder(this);
					dlgAlert.setMessage("Sorry, your device is not rooted. This app is unable to work on this device.");
					dlgAlert.setTitle("Not Rooted");
					dlgAlert.setPositiveButton("Exit", new DialogInterface.OnClickListener()
					{
						
						public void onClick(DialogInterface dialog, int which) 
						{
							MainActivity.this.finish();
						}
					}); 
					dlgAlert.setCancelable(true);
					dlgAlert.create().show();
			}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// A non-null bundle means the activity is being recreated and the FragmentManager restores
		// the fragment itself; adding it again here would stack a second copy in the container.
		if (savedInstanceState == null)
		{
			getFragmentManager().beginTransaction().add(R.id.container, new PlaceholderFragment()).commit();
		}
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		int id = item.getItemId();
		// The settings item is consumed without any action; every other item falls through to the
		// default handling.
		if (id == R.id.action_settings)
		{
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
	
		
	/**
	 * Kept static with a public no-argument constructor because the framework re-creates fragments
	 * reflectively when restoring state, and that cannot build a non-static inner class.
	 */
	public static class PlaceholderFragment extends Fragment
	{
		public PlaceholderFragment(){}
		
		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
		{
			View rootView = inflater.inflate(R.layout.fragment_main, container, false);
			return rootView;
		}
	}
	
	/**
	 * Each step pairs one preview row id with a typeface file name and hands both to
	 * FontHelper.applyFont; the steps are independent, so their order does not matter.
	 */
	public void applyFonts()
	{
		LinearLayout view = findViewById(R.id.layoutAdorshoLipi);
		FontHelper.applyFont(getApplicationContext(), view, "AdorshoLipi.ttf");
		view = findViewById(R.id.layoutAkash);
		FontHelper.applyFont(getApplicationContext(), view, "Akash.ttf");
		view = findViewById(R.id.layoutAponaLohit);
		FontHelper.applyFont(getApplicationContext(), view, "AponaLohit.ttf");
		view = findViewById(R.id.layoutBensen);
		FontHelper.applyFont(getApplicationContext(), view, "BenSen.ttf");
		view = findViewById(R.id.layoutBensenHandwriting);
		FontHelper.applyFont(getApplicationContext(), view, "BenSenHandwriting.ttf");
		view = findViewById(R.id.layoutKalpurush);
		FontHelper.applyFont(getApplicationContext(), view, "Kalpurush.ttf");
		view = findViewById(R.id.layoutLohit);
		FontHelper.applyFont(getApplicationContext(), view, "Lohit.ttf");
		view = findViewById(R.id.layoutMitraMono);
		FontHelper.applyFont(getApplicationContext(), view, "Mitra.ttf");
		view = findViewById(R.id.layoutMukti);
		FontHelper.applyFont(getApplicationContext(), view, "Mukti.ttf");
		view = findViewById(R.id.layoutMuktiNarrow);
		FontHelper.applyFont(getApplicationContext(), view, "MuktiNarrow.ttf");		
		view = findViewById(R.id.layoutSiyamRupali);
		FontHelper.applyFont(getApplicationContext(), view, "SiyamRupali.ttf");
		view = findViewById(R.id.layoutSolaimanLipi);
		FontHelper.applyFont(getApplicationContext(), view, "SolaimanLipi.ttf");
		view = findViewById(R.id.layoutSagor);
		FontHelper.applyFont(getApplicationContext(), view, "Sagar.ttf");
		view = findViewById(R.id.layoutNikoshLightBan);
		FontHelper.applyFont(getApplicationContext(), view, "NikoshLightBan.ttf");
		view = findViewById(R.id.layoutNikoshLight);
		FontHelper.applyFont(getApplicationContext(), view, "NikoshLight.ttf");
		view = findViewById(R.id.layoutNikoshGrameen);
		FontHelper.applyFont(getApplicationContext(), view, "NikoshGrameen.ttf");
		view = findViewById(R.id.layoutNikoshBAN);
		FontHelper.applyFont(getApplicationContext(), view, "NikoshBAN.ttf");
		view = findViewById(R.id.layoutNikosh);
		FontHelper.applyFont(getApplicationContext(), view, "Nikosh.ttf");
		view = findViewById(R.id.layoutBangla);
		FontHelper.applyFont(getApplicationContext(), view, "Bangla.ttf");
	}
	
	/**
	 * Starts su and writes the command followed by exit to its standard input. It neither waits
	 * for the process nor reads its output, so it returns before the command has finished, and any
	 * exception is only printed.
	 */
	public void runRootCmd(String cmd)
	{
		Process p;
		try
		{
			// Root cmd
			p = Runtime.getRuntime().exec("su");
			
			DataOutputStream os = new DataOutputStream(p.getOutputStream());
			os.writeBytes(cmd + "\n");
			os.writeBytes("exit\n");
			os.flush();
		} 
		catch(Exception e)
		{
			e.printStackTrace();
		}		
	}
	
	public void toastMessage(String text)
	{
		int duration = Toast.LENGTH_SHORT;
		Toast toast = Toast.makeText(getApplicationContext(), text, duration);
		toast.show();
	}
	
	/**
	 * Returns true only when the whole asset was written. On an IOException it shows a toast, logs
	 * the name and returns false. The finally block closes both streams again, which covers the
	 * failure path where the explicit closes were skipped, and it ignores any error from those
	 * closes.
	 */
	private boolean copyAsset(String filename) {
	    AssetManager assetManager = getAssets();

	    InputStream in = null;
	    OutputStream out = null;
	    try {
	      in = assetManager.open(filename);
	      out = new FileOutputStream(getApplicationContext().getCacheDir() + filename);
	      copyFile(in, out);
	      in.close();
	      out.flush();
	      out.close();
	      return true;
	    } catch(IOException e) {
	    	toastMessage("Copy failed");
	        Log.e("tag", "Failed to copy asset file: " + filename, e);
	        return false;
	    } finally {
	      try {
	        if (in != null) in.close();
	        if (out != null) out.close();
	      } catch(IOException e) {}
	    }
	}

	/**
	 * Copies in 1024-byte chunks until read returns -1, writing only the count actually read; a
	 * 2500-byte asset goes out as 1024, 1024 and 452 bytes. It does not close either stream; the
	 * caller owns them.
	 */
	private void copyFile(InputStream in, OutputStream out) throws IOException {
	    byte[] buffer = new byte[1024];
	    int read;
	    while((read = in.read(buffer)) != -1){
	      out.write(buffer, 0, read);
	    }
	}
	
	/**
	 * Switches on the clicked view's id to pick the asset name; for example a click on
	 * installSagar selects "Padauk.ttf". Nothing is copied or run until the user confirms.
	 */
	public void installFont(View view)
	{
		String filename = "";
		
		switch(view.getId())
		{
		case R.id.installAdorshoLipi:
			filename = "namkhone3.ttf";
			break;
		case R.id.installAkash:
			filename = "nammao.ttf";
			break;
		case R.id.installAponaLohit:
			filename = "namkhone2.ttf";
			break;
		case R.id.installBangla:
			filename = "mmrtext2.ttf";
			break;
		case R.id.installBenSen:
			filename = "namkhone-4.ttf";
			break;
		case R.id.installBenSenHandwriting:
			filename = "cherry.ttf";
			break;
		case R.id.installKalpurush:
			filename = "kamjing.ttf";
			break;
		case R.id.installMukti:
			filename = "tharlon.ttf";
			break;
		case R.id.installMuktiNarrow:
			filename = "yangon.ttf";
			break;
		case R.id.installLohit:
			filename = "hsenwi.ttf";
			break;
		case R.id.installMitra:
			filename = "myanmar3.ttf";
			break;
		case R.id.installNikosh:
			filename = "myanmarangoun.ttf";
			break;
		case R.id.installNikoshBAN:
			filename = "myanmargantgaw.ttf";
			break;
		case R.id.installNikoshGrameen:
			filename = "myanmarkuttar.ttf";
			break;
		case R.id.installNikoshLight:
			filename = "myanmarsquarelight.ttf";
			break;
		case R.id.installNikoshLightBan:
			filename = "myanmaryinmar.ttf";
			break;
		case R.id.installSagar:
			filename = "Padauk.ttf";
			break;
		case R.id.installSolaimanLipi:
			filename = "mon3.ttf";
			break;
		case R.id.installSiyamRupali:
			filename = "mmrtext1.ttf";
			break;
		}
		
		// The anonymous listener below captures the name, so it needs a final copy of the local
		// variable.
		final String Finalfilename = filename;
		AlertDialog.Builder dlgAlert  = new AlertDialog.Builder(this);
		
		dlgAlert.setMessage("Are you sure you want to install this font? The phone will reboot to complete installation.");
		dlgAlert.setTitle("Install " + Finalfilename + "?");
		dlgAlert.setPositiveButton("Yes", new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				// If the copy fails, copyAsset has already shown a toast, and no shell commands
				// are sent.
				if (!copyAsset(Finalfilename))
				{
					return;
				}
				// The order matters. /system is remounted writable before anything is removed or
				// copied. The cached file is copied three times and only then moved to the fourth
				// target, because the mv removes the source that the cp commands read. Permissions
				// are set to 644 after the files exist, and /system is remounted read-only before
				// the final reboot.
				String[] toBeExecuted = new String[] {"mount -o remount,rw /system",
					"rm /system/fonts/DroidSansFallback.ttf",
					"rm /system/fonts/Padauk.ttf",
					"rm /system/fonts/Padauk-book.ttf",
					"rm /system/fonts/Padauk-bookbold.ttf",
					"cp " + getApplicationContext().getCacheDir() + Finalfilename + " /system/fonts/DroidSansFallback.ttf",
					"cp " + getApplicationContext().getCacheDir() + Finalfilename + " /system/fonts/Lohit-Bengali.ttf",
					"cp " + getApplicationContext().getCacheDir() + Finalfilename + " /system/fonts/NotoSansBengali-Regular.ttf",
					"mv " + getApplicationContext().getCacheDir() + Finalfilename + " /system/fonts/NotoSansBengaliUI-Regular.ttf",
					"chmod 644 /system/fonts/DroidSansFallback.ttf",
					"chmod 644 /system/fonts/Lohit-Bengali.ttf"
					,"chmod 644 /system/fonts/NotoSansBengali-Regular.ttf"
					,"chmod 644 /system/fonts/NotoSansBengaliUI-Regular.ttf",
					"mount -o remount,ro /system",
					"reboot"
				};
				ExecuteAsRootBase.execute(toBeExecuted);
				
				// Shown once execute returns; whether the user sees it depends on how soon the
				// reboot takes effect.
				toastMessage("Installed " + Finalfilename + "!");
			}
		});
		// Only the No button gives feedback; cancelling the dialog with Back shows nothing,
		// because no cancel listener is set.
		dlgAlert.setNegativeButton("No", new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				toastMessage("Installation aborted");
			}
		});
		dlgAlert.setCancelable(true);
		dlgAlert.create().show();
		
	}	
}
