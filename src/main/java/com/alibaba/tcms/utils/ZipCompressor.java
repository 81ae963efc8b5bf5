/*
 * Writes one zip archive at the path given to the constructor, from a single path, an array of
 * Files or an array of path strings. Each public entry point opens a new stream onto that archive,
 * which replaces any old content, and wraps it in a CRC32 checksum stream and a ZipOutputStream.
 * It then passes every source to the private compress dispatcher, which recurses through
 * directories and writes each regular file as one entry. Entry names are relative: a top-level
 * file keeps its own name, and a file inside a directory gets the directory chain as a prefix, for
 * example "logs/a.txt".
 */
package com.alibaba.tcms.utils;

import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.CRC32;
import java.util.zip.CheckedOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ZipCompressor
{
	private static final int BUFFER = 8192;
	/**
	 * Target archive, created again from scratch by every compress call.
	 */
	private File zipFile;

	public ZipCompressor(String pathName)
	{
		zipFile = new File(pathName);
	}


	/**
	 * Returns without writing anything when the source path does not exist; any failure while
	 * writing is printed and swallowed.
	 */
	public void compress(String srcPathName)
	{
		File file = new File(srcPathName);
		if (!file.exists())
		{
			return;
		}
		try
		{
			FileOutputStream fileOutputStream = new FileOutputStream(zipFile);
			CheckedOutputStream cos =
					new CheckedOutputStream(fileOutputStream, new CRC32());
			ZipOutputStream zipOutputStream = new ZipOutputStream(cos);
			String baseDir = "";
			// An empty base directory makes the source itself the top level of the entry names.
			compress(file, zipOutputStream, baseDir);
			zipOutputStream.close();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}


	public void compress(File[] srcFiles)
	{
		if (srcFiles == null || srcFiles.length <= 0)
		{
			return;
		}
		// Declared outside the try so that the finally block can close it, which also finishes the
		// archive, even when a source throws.
		ZipOutputStream zipOutputStream = null;
		try
		{
			FileOutputStream fileOutputStream = new FileOutputStream(zipFile);
			CheckedOutputStream cos =
					new CheckedOutputStream(fileOutputStream, new CRC32());
			zipOutputStream = new ZipOutputStream(cos);
			String baseDir = "";
			for (File srcFile : srcFiles)
			{
				compress(srcFile, zipOutputStream, baseDir);
			}
		}
		catch (Exception e)
		{
		}
		finally
		{
			if (zipOutputStream != null)
			{
				try
				{
					zipOutputStream.close();
				}
				catch (IOException e)
				{
				}
			}
		}
	}


	void compress(String[] srcFiles)
	{
		if (srcFiles == null || srcFiles.length == 0)
		{
			return;
		}
		try
		{
			FileOutputStream fileOutputStream = new FileOutputStream(zipFile);
			CheckedOutputStream cos =
					new CheckedOutputStream(fileOutputStream, new CRC32());
			ZipOutputStream zipOutputStream = new ZipOutputStream(cos);
			String baseDir = "";
			for (String srcPathName : srcFiles)
			{
				// Null or empty path strings are skipped instead of being turned into File
				// objects.
				if (TextUtils.isEmpty(srcPathName))
				{
					continue;
				}
				File file = new File(srcPathName);
				compress(file, zipOutputStream, baseDir);
			}
			zipOutputStream.close();
		}
		catch (Exception e)
		{
		}
	}


	private void compress(File file, ZipOutputStream zipOutputStream,
			String baseDir)
	{
		if (file.isDirectory())
		{
			compressDirectory(file, zipOutputStream, baseDir);
		}
		else
		{
			compressFile(file, zipOutputStream, baseDir);
		}
	}

	private void compressDirectory(File dir, ZipOutputStream zipOutputStream,
			String baseDir)
	{
		if (!dir.exists())
		{
			return;
		}

		File[] files = dir.listFiles();
		for (int i = 0; i < files.length; i++)
		{
			// Appending this directory's name and a slash builds the prefix: zipping directory
			// "logs" that holds "a.txt", from base "", gives the entry "logs/a.txt". An empty
			// directory adds no entry.
			compress(files[i], zipOutputStream, baseDir + dir.getName() + "/");
		}
	}

	private void compressFile(File file, ZipOutputStream zipOutputStream,
			String baseDir)
	{
		if (!file.exists())
		{
			return;
		}
		try
		{
			BufferedInputStream bufferedInputStream =
					new BufferedInputStream(new FileInputStream(file));
			// Reads in chunks of up to 8192 bytes. Any I/O failure is rethrown unchecked, so it
			// ends the whole write inside the calling public method.
			ZipEntry entry = new ZipEntry(baseDir + file.getName());
			zipOutputStream.putNextEntry(entry);
			int read = 0;
			byte[] buffer = new byte[8192];
			while ((read = bufferedInputStream.read(buffer, 0, 8192)) != -1)
			{
				zipOutputStream.write(buffer, 0, read);
			}
			bufferedInputStream.close();
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}
}
