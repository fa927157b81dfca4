/*
 * Finds an image's orientation or type by asking each ImageHeaderParser in list order and
 * returning the first answer that is not the unknown value. Stream input is marked once, wrapped
 * in a pool-backed buffered stream first if it cannot mark, and reset after every parser so each
 * one reads from the same start. File-descriptor input gets a new buffered stream per parser,
 * which is closed and the descriptor rewound afterwards. Two small callback interfaces let one
 * loop per result kind serve every input kind.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public final class ImageHeaderParserUtils {
	/**
	 * Parsers may read up to 5 MiB (5 * 1024 * 1024 bytes) past the mark; reading further may
	 * leave reset() unable to return to the start.
	 */
	private static final int MARK_READ_LIMIT = 5242880;

	public static int getOrientation(List<ImageHeaderParser> parsers, final InputStream is,
									 final ArrayPool byteArrayPool) throws IOException {
		// A null stream gives the unknown value without consulting any parser.
		if (is == null) {
			return ImageHeaderParser.UNKNOWN_ORIENTATION;
		}

		final InputStream toRestore;
		// Rewinding between parsers needs mark/reset, so a stream that lacks it is wrapped in a
		// buffering stream that supports it.
		if (!is.markSupported()) {
			toRestore = new RecyclableBufferedInputStream(is, byteArrayPool);
		} else {
			toRestore = is;
		}

		// Marked once here; every parser's reset returns to this point.
		toRestore.mark(MARK_READ_LIMIT);
		return runParsers(parsers,
				new OrientationParser() {
					@Override
					public int parse(ImageHeaderParser parser) throws IOException {
						try {
							return parser.getOrientation(toRestore, byteArrayPool);
						} finally {
							// The reset runs even when the parser throws, so the stream is back at
							// the mark for the next parser or for the caller.
							toRestore.reset();
						}
					}
				});
	}

	public static int getOrientation(List<ImageHeaderParser> parsers,
									 final ParcelFileDescriptorRewinder parcelFileDescriptorRewinder,
									 final ArrayPool byteArrayPool)
			throws IOException {
		return runParsers(parsers,
				new OrientationParser() {
					@Override
					public int parse(ImageHeaderParser parser) throws IOException {
						InputStream is = null;
						// Each parser gets a fresh stream over the rewound descriptor, so no
						// parser inherits another's read position.
						try {
							is = new RecyclableBufferedInputStream(
									new FileInputStream(
											parcelFileDescriptorRewinder.rewindAndGet().getFileDescriptor()),
									byteArrayPool);
							return parser.getOrientation(is, byteArrayPool);
						} finally {
							if (is != null) {
								try {
									// A failure while closing is ignored so it cannot replace the
									// parser's result or exception.
									is.close();
								} catch (IOException e) {

								}
							}
							// Rewinds again after closing so the descriptor is at its start for
							// the next parser or the caller.
							parcelFileDescriptorRewinder.rewindAndGet();
						}
					}
				});
	}

	/**
	 * First known answer wins: with parsers [A, B, C], if A returns unknown and B returns 6, the
	 * result is 6 and C is never called. An empty list gives unknown, and an exception from any
	 * parser stops the loop and propagates.
	 */
	private static int runParsers(List<ImageHeaderParser> parsers, OrientationParser parser)
			throws IOException {
		int size = parsers.size();
		for (int i = 0; i < size; i++) {
			ImageHeaderParser currentParser = parsers.get(i);
			int result = parser.parse(currentParser);
			if (result != ImageHeaderParser.UNKNOWN_ORIENTATION) {
				return result;
			}
		}

		return ImageHeaderParser.UNKNOWN_ORIENTATION;
	}


	public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> parsers, final InputStream is,
																	   final ArrayPool byteArrayPool) throws IOException {
		if (is == null) {
			return ImageHeaderParser.ImageType.UNKNOWN;
		}

		final InputStream toRestore;
		if (!is.markSupported()) {
			toRestore = new RecyclableBufferedInputStream(is, byteArrayPool);
		} else {
			toRestore = is;
		}
		toRestore.mark(MARK_READ_LIMIT);
		return runTypeParsers(parsers,
				new TypeParser() {
					@Override
					public ImageHeaderParser.ImageType parse(ImageHeaderParser parser) throws IOException {
						try {
							return parser.getType(toRestore);
						} finally {
							toRestore.reset();
						}
					}
				});
	}

	/**
	 * The same buffer object is handed to each parser; this method neither marks nor rewinds it.
	 */
	public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> parsers, final ByteBuffer byteBuffer)
			throws IOException {
		if (byteBuffer == null) {
			return ImageHeaderParser.ImageType.UNKNOWN;
		}

		return runTypeParsers(parsers,
				new TypeParser() {
					@Override
					public ImageHeaderParser.ImageType parse(ImageHeaderParser parser) throws IOException {
						return parser.getType(byteBuffer);
					}
				});
	}

	public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> parsers, final ParcelFileDescriptorRewinder parcelFileDescriptorRewinder,
																	   final ArrayPool byteArrayPool) throws IOException {
		return runTypeParsers(parsers,
				new TypeParser() {
					@Override
					public ImageHeaderParser.ImageType parse(ImageHeaderParser parser) throws IOException {
						InputStream is = null;
						try {
							is = new RecyclableBufferedInputStream(
									new FileInputStream(
											parcelFileDescriptorRewinder.rewindAndGet().getFileDescriptor()),
									byteArrayPool);
							return parser.getType(is);
						} finally {
							if (is != null) {
								try {
									is.close();
								} catch (IOException e) {

								}
							}
							parcelFileDescriptorRewinder.rewindAndGet();
						}
					}
				});
	}

	/**
	 * Same first-known-wins rule as runParsers, applied to image types.
	 */
	private static ImageHeaderParser.ImageType runTypeParsers(List<ImageHeaderParser> parsers, TypeParser parser) throws IOException {

		int size = parsers.size();
		for (int i = 0; i < size; i++) {
			ImageHeaderParser currentParser = parsers.get(i);
			ImageHeaderParser.ImageType result = parser.parse(currentParser);
			if (result != ImageHeaderParser.ImageType.UNKNOWN) {
				return result;
			}
		}

		return ImageHeaderParser.ImageType.UNKNOWN;
	}

	/**
	 * Lets runParsers loop over parsers without knowing how each input kind is read.
	 */
	private interface OrientationParser {
		int parse(ImageHeaderParser parser) throws IOException;
	}

	private interface TypeParser {
		ImageHeaderParser.ImageType parse(ImageHeaderParser parser) throws IOException;
	}
}
