/*
 * Starts a root shell by executing su and sends it commands on its standard input.
 * canRunRootCommands sends one id query and reads one line back, while execute writes a whole
 * batch and blocks until su ends. Each call starts its own su process, so no shell state carries
 * over from one call to the next.
 */
package com.Valbevio.snmunfontinstaller;

import android.util.Log;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStreamReader;

/**
 * Runs shell commands through su, the root shell of a rooted device.
 */
public class ExecuteAsRootBase {
	/**
	 * Asks su for its user id: true only when su starts and answers as uid 0.
	 */
	public static boolean canRunRootCommands()
	{
		try
		{
			Process suProcess = Runtime.getRuntime().exec("su");
			DataOutputStream os = new DataOutputStream(suProcess.getOutputStream());
			BufferedReader is = new BufferedReader(new InputStreamReader(suProcess.getInputStream()));
			// id prints one line such as uid=0(root) gid=0(root); readLine blocks until that line
			// arrives, or returns null if su closes its output first.
			os.writeBytes("id\n");
			os.flush();
			String answer = is.readLine();
			os.writeBytes("exit\n");
			os.flush();
			return answer != null && answer.contains("uid=0");
		}
		catch (Exception e)
		{
			// su is missing, refused, or ended before the answer was read.
			Log.w("ExecuteAsRootBase", "Root access refused", e);
			return false;
		}
	}
	
	/**
	 * Writes each command to su on its own line, then exit, and waits for su to end.
	 */
	public static void execute(String[] commands)
	{
		try
		{
			Process suProcess = Runtime.getRuntime().exec("su");
			DataOutputStream os = new DataOutputStream(suProcess.getOutputStream());
			for (String command : commands)
			{
				os.writeBytes(command + "\n");
			}
			// Without exit, su would keep reading input and waitFor would never return.
			os.writeBytes("exit\n");
			os.flush();
			suProcess.waitFor();
		}
		catch (Exception e)
		{
			Log.e("ExecuteAsRootBase", "Root commands failed", e);
		}
	}
}
