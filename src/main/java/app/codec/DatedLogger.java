package app.codec;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DatedLogger implements Logger, LabelResolver {

	// region Fields

	public Host settings;
	private SimpleDateFormat dateFormat = new SimpleDateFormat(TextCipher.applyCharCipher("\uff8c\uff8c\uff8c\uff8c\uff41\uff60\uff60\uff41\uff77\uff77\uff33\uff5b\uff5b\uff4d\uff80\uff80\uff4d\uff86\uff86\uff4d\uff66\uff66\uff66\uff66", '\u00ed', '\u0003'));

	// endregion

	// region Constructors

	public DatedLogger(Host settings) {
		this.settings = settings;
	}

	// endregion

	// region Methods

	@Override
	public Logger resolve(String name) {
		return this;
	}

	// Debug output is on only at level 3
	@Override
	public boolean isDebugEnabled() {
		return settings.getLogLevel() == 3;
	}

	// Info output is on from level 2
	@Override
	public boolean isInfoEnabled() {
		return settings.getLogLevel() >= 2;
	}

	@Override
	public void debug(String message) {
		if(isDebugEnabled()) {
			if(settings.getLogWriter() != null) {
				Date now = new Date();
				String dateString = dateFormat.format(now);
				TimestampedLogWriter writer = settings.getLogWriter();
				writer.println(dateString +
						TextCipher.applyCharCipher("\ufeb2", '\u00b7', '\u0007') +
						TextCipher.applyTransform("\u014e\u015d\u015b\u0151\u0157\u0156\u0128\u014e\u0151\u0156\u014d", 't', '\u0094', '\u0003') +
						TextCipher.applyCharCipher("\u00c0\u00b5\u001c", '\u0083', '\u0004') +
						message);
			}
		}
	}

	@Override
	public void debugWithException(String message, Exception e) {
		if(isDebugEnabled()) {
			if(settings.getLogWriter() != null) {
				Date now = new Date();
				String dateString = dateFormat.format(now);
				TimestampedLogWriter writer = settings.getLogWriter();
				writer.println(dateString +
						TextCipher.applyTransform("\u010c", '\u00c9', '#', '\u0003') +
						TextCipher.applyTransform("\uffb2\uffc1\uffbf\uffb5\uffbb\uffba\uff8c\uffb2\uffb5\uffba\uffb1", '\u00b1', '\u001d', '\u0001') +
						TextCipher.applyCharCipher("\u0087B\u0018", '"', '\u0004') +
						message +
						TextCipher.applyTransform("\ufec2", '\u0094', '\u00ca', '\0') +
						e.getMessage());
			}
		}
	}

	@Override
	public void error(String message) {
		if(settings.getLogWriter() != null) {
			Date now = new Date();
			String dateString = dateFormat.format(now);
			TimestampedLogWriter writer = settings.getLogWriter();
			writer.println(dateString +
					TextCipher.applyCharCipher("\uffcd", 'S', '\u0003') +
					TextCipher.applyCharCipher("\u00d3\u00e2\u00e0\u00d6\u00dc\u00db\u00ad\u00d2\u00df\u00df\u00dc\u00df", '/', '\u0002') +
					TextCipher.applyCharCipher("\u0092\u009f\u0092", '\u00b2', '\u0006') +
					message);
		}
	}

	@Override
	public void errorWithException(String message, Exception e) {
		if(settings.getLogWriter() != null) {
			Date now = new Date();
			String dateString = dateFormat.format(now);

			TimestampedLogWriter writer = settings.getLogWriter();
			StringBuilder builder = new StringBuilder();

			builder.append(dateString)
					.append(TextCipher.applyCharCipher(";", '\u001b', '\u0006'))
					.append(TextCipher.applyTransform("\u0127\u0136\u0134\u012a\u0130\u012f\u0101\u0126\u0133\u0133\u0130\u0133", 'k', 'v', '\u0003'))
					.append(TextCipher.applyTransform("\uff1f\uff2c\uff1f", 'W', '\u00aa', '\0'))
					.append(message)
					.append(TextCipher.applyCharCipher("\uffa8", '(', '\0'))
					.append(e.getMessage());

			writer.println(builder.toString());
		}
	}

	@Override
	public void info(String message) {
		if(isInfoEnabled()) {
			if(settings.getLogWriter() != null) {
				Date now = new Date();
				String dateString = dateFormat.format(now);

				TimestampedLogWriter writer = settings.getLogWriter();
				StringBuilder builder = new StringBuilder();

				builder.append(dateString)
						.append(TextCipher.applyTransform("1", 'W', 'h', '\u0001'))
						.append(TextCipher.applyCharCipher("V\u00e9\u00cbW\r\u0097", 'a', '\u0004'))
						.append(TextCipher.applyTransform("\u0102\u010f\u0102", '\u00b5', '-', '\u0003'))
						.append(message);

				writer.println(builder.toString());
			}
		}
	}

	@Override
	public void infoWithException(String message, Exception e) {
		if(isInfoEnabled()) {
			if(settings.getLogWriter() != null) {
				Date now = new Date();
				String dateString = dateFormat.format(now);

				TimestampedLogWriter writer = settings.getLogWriter();
				StringBuilder builder = new StringBuilder();

				builder.append(dateString)
						.append(TextCipher.applyCharCipher("\u0269", '\u00c3', '\u0002'))
						.append(TextCipher.applyCharCipher("\ufe18\ufe27\ufe25\ufe1b\ufe21\ufe20", '\u00ba', '\0'))
						.append(TextCipher.applyCharCipher("\u00f2\u00ff\u00f2", 'F', '\u0002'))
						.append(message)
						.append(TextCipher.applyTransform("\ufed6", '\u00e5', 'e', '\0'))
						.append(e.getMessage());

				writer.println(builder.toString());
			}
		}
	}

	@Override
	public void warn(String message) {
		if(settings.getLogWriter() != null) {
			Date now = new Date();
			String dateString = dateFormat.format(now);

			TimestampedLogWriter writer = settings.getLogWriter();
			StringBuilder builder = new StringBuilder();

			builder.append(dateString)
					.append(TextCipher.applyCharCipher("\u00b7", '\u0097', '\u0006'))
					.append(TextCipher.applyCharCipher("\u02f2\u0301\u02ff\u02f5\u02fb\u02fa\u02cc\u0303\u02ed\u02fe\u02fa", '\u00e4', '\u0002'))
					.append(TextCipher.applyCharCipher("\ufe1f\ufe2c\ufe1f", '\u00ab', '\0'))
					.append(message);

			writer.println(builder.toString());
		}
	}

	@Override
	public void warnWithException(String message, Exception e) {
		if(settings.getLogWriter() != null) {
			Date now = new Date();
			String dateString = dateFormat.format(now);

			TimestampedLogWriter writer = settings.getLogWriter();
			StringBuilder builder = new StringBuilder();

			builder.append(dateString)
					.append(TextCipher.applyCharCipher("\ufe1f", '\u00ab', '\0'))
					.append(TextCipher.applyTransform("m|zpvuG~hyu", 'J', '#', '\u0002'))
					.append(TextCipher.applyTransform("\u0165\u0172\u0165", '\u00fc', 'I', '\u0003'))
					.append(message)
					.append(TextCipher.applyCharCipher("n", '\u00ef', '\u0004'))
					.append(e.getMessage());

			writer.println(builder.toString());
		}
	}

	// endregion
}
