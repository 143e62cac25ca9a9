/*
 * Holds the title, number reference and folder name of one guideline as strings, and converts them
 * to and from an Android Bundle so a guideline can travel in intents and inside Bookmark bundles
 * and parcels. loadGuidelines builds the full built-in catalogue in memory, which the adapters and
 * lists of the app display. No field is checked or required, so any of the three may be null.
 */
package com.drarero.sign;

import android.os.Bundle;

import java.util.ArrayList;

public class Guideline {

	/**
	 * Full title text, shown as the row label by GuidelineAdapter.
	 */
	private String title;
	/**
	 * Kept as text, so it goes straight into labels and asset paths without formatting.
	 */
	private String numberReference;
	/**
	 * Name of the asset folder that holds this guideline's files, such as its icon under images.
	 */
	private String folderName;

	
	
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getNumberReference() {
		return numberReference;
	}
	public void setNumberReference(String numberReference) {
		this.numberReference = numberReference;
	}
	public String getFolderName() {
		return folderName;
	}
	public void setFolderName(String folderName) {
		this.folderName = folderName;
	}
	
	
	/**
	 * Create a Bundle object from this guideline
	 * @return A Bundle object
	 */
	public Bundle toBundle() {
		// A new bundle each time, so changes to it do not reach this guideline.
		Bundle b = new Bundle();
		b.putString("title", this.getTitle());
		b.putString("numberReference", this.getNumberReference());
		// The keys "title", "numberReference" and "folderName" must match those read in
		// fromBundle.
		b.putString("folderName", this.getFolderName());
		return b;
	}
	
	/**
	 * Create a Guideline object from a bundle
	 * @return A Guideline object
	 */
	public static Guideline fromBundle(Bundle b) {
		// A key absent from the bundle gives a null field, since getString returns null for
		// missing keys.
		Guideline guideline = new Guideline();
		guideline.setTitle(b.getString("title"));
		guideline.setNumberReference(b.getString("numberReference"));
		// Keys must match toBundle; renaming one on only one side would silently leave that field
		// null after a round trip.
		guideline.setFolderName(b.getString("folderName"));
		return guideline;
	}
	
	/**
	 * Hard-coded list of all guidelines
	 * @return ArrayList of all guidelines
	 */
	public static ArrayList<Guideline> loadGuidelines() {
		// A fresh list on every call, so a caller may change or reorder it without touching other
		// callers' lists.
		ArrayList<Guideline> guidelinesList = new ArrayList<Guideline>();
		// Every entry sets title, number reference and folder name. The number is kept as a
		// string, matching optString in Bookmark.fromJSON and the "Guideline " label in
		// BookmarkAdapter.
		Guideline guideline_125 = new Guideline();
		// Titles are stored as display text and shown unchanged in the guideline list.
		guideline_125.setTitle("Management of atopic eczema in primary care");
		guideline_125.setNumberReference("125");
		// With folder "guideline_125" and number "125", GuidelineAdapter loads
		// "guideline_125/images/circle-125.png" from the assets.
		guideline_125.setFolderName("guideline_125");
		guidelinesList.add(guideline_125);
		Guideline guideline_124 = new Guideline();
		guideline_124.setTitle("Management of adult testicular germ cell tumours");
		guideline_124.setNumberReference("124");
		guideline_124.setFolderName("guideline_124");
		guidelinesList.add(guideline_124);
		Guideline guideline_123 = new Guideline();
		guideline_123.setTitle("Management of early rheumatoid arthritis");
		guideline_123.setNumberReference("123");
		guideline_123.setFolderName("guideline_123");
		guidelinesList.add(guideline_123);
		Guideline guideline_122 = new Guideline();
		guideline_122.setTitle("Prevention and management of venous thromboembolism");
		guideline_122.setNumberReference("122");
		guideline_122.setFolderName("guideline_122");
		guidelinesList.add(guideline_122);
		Guideline guideline_121 = new Guideline();
		guideline_121.setTitle("Diagnosis and management of psoriasis and psoriatic arthritis in adults");
		guideline_121.setNumberReference("121");
		guideline_121.setFolderName("guideline_121");
		guidelinesList.add(guideline_121);
		Guideline guideline_120 = new Guideline();
		guideline_120.setTitle("Management of chronic venous leg ulcers");
		guideline_120.setNumberReference("120");
		guideline_120.setFolderName("guideline_120");
		guidelinesList.add(guideline_120);
		Guideline guideline_119 = new Guideline();
		guideline_119.setTitle("Management of patients with stroke: identification and management of dysphagia");
		guideline_119.setNumberReference("119");
		guideline_119.setFolderName("guideline_119");
		guidelinesList.add(guideline_119);
		Guideline guideline_118 = new Guideline();
		guideline_118.setTitle("Management of patients with stroke");
		guideline_118.setNumberReference("118");
		guideline_118.setFolderName("guideline_118");
		guidelinesList.add(guideline_118);
		Guideline guideline_117 = new Guideline();
		guideline_117.setTitle("Management of sore throat and indications for tonsillectomy");
		guideline_117.setNumberReference("117");
		guideline_117.setFolderName("guideline_117");
		guidelinesList.add(guideline_117);
		Guideline guideline_116 = new Guideline();
		guideline_116.setTitle("Management of diabetes");
		guideline_116.setNumberReference("116");
		guideline_116.setFolderName("guideline_116");
		guidelinesList.add(guideline_116);
		Guideline guideline_115 = new Guideline();
		guideline_115.setTitle("Management of obesity");
		guideline_115.setNumberReference("115");
		guideline_115.setFolderName("guideline_115");
		guidelinesList.add(guideline_115);
		Guideline guideline_114 = new Guideline();
		guideline_114.setTitle("Non-pharmaceutical management of depression in adults");
		guideline_114.setNumberReference("114");
		guideline_114.setFolderName("guideline_114");
		guidelinesList.add(guideline_114);
		Guideline guideline_113 = new Guideline();
		guideline_113.setTitle("Diagnosis and pharmacological management of Parkinson\u2019s disease");
		guideline_113.setNumberReference("113");
		guideline_113.setFolderName("guideline_113");
		guidelinesList.add(guideline_113);
		Guideline guideline_112 = new Guideline();
		guideline_112.setTitle("Management of attention deficit and hyperkinetic disorders in children and young people");
		guideline_112.setNumberReference("112");
		guideline_112.setFolderName("guideline_112");
		guidelinesList.add(guideline_112);
		Guideline guideline_111 = new Guideline();
		guideline_111.setTitle("Management of hip fracture in older people");
		guideline_111.setNumberReference("111");
		guideline_111.setFolderName("guideline_111");
		guidelinesList.add(guideline_111);
		// There is no entry numbered 110, so the list steps from 111 straight to 109.
		Guideline guideline_109 = new Guideline();
		guideline_109.setTitle("Management of genital Chlamydia trachomatis infection");
		guideline_109.setNumberReference("109");
		guideline_109.setFolderName("guideline_109");
		guidelinesList.add(guideline_109);
		Guideline guideline_108 = new Guideline();
		guideline_108.setTitle("Management of patients with stroke or TIA: assessment, investigation, immediate management and secondary prevention");
		guideline_108.setNumberReference("108");
		guideline_108.setFolderName("guideline_108");
		guidelinesList.add(guideline_108);
		Guideline guideline_107 = new Guideline();
		guideline_107.setTitle("Diagnosis and management of headache in adults");
		guideline_107.setNumberReference("107");
		guideline_107.setFolderName("guideline_107");
		guidelinesList.add(guideline_107);
		Guideline guideline_106 = new Guideline();
		guideline_106.setTitle("Control of pain in adults with cancer");
		guideline_106.setNumberReference("106");
		guideline_106.setFolderName("guideline_106");
		guidelinesList.add(guideline_106);
		Guideline guideline_105 = new Guideline();
		guideline_105.setTitle("Management of acute upper and lower gastrointestinal bleeding");
		guideline_105.setNumberReference("105");
		guideline_105.setFolderName("guideline_105");
		guidelinesList.add(guideline_105);
		Guideline guideline_104 = new Guideline();
		guideline_104.setTitle("Antibiotic prophylaxis in surgery");
		guideline_104.setNumberReference("104");
		guideline_104.setFolderName("guideline_104");
		guidelinesList.add(guideline_104);
		Guideline guideline_103 = new Guideline();
		guideline_103.setTitle("Diagnosis and management of chronic kidney disease");
		guideline_103.setNumberReference("103");
		guideline_103.setFolderName("guideline_103");
		guidelinesList.add(guideline_103);
		Guideline guideline_102 = new Guideline();
		guideline_102.setTitle("Management of invasive meningococcal disease in children and young people");
		guideline_102.setNumberReference("102");
		guideline_102.setFolderName("guideline_102");
		guidelinesList.add(guideline_102);
		Guideline guideline_101 = new Guideline();
		guideline_101.setTitle("British Guideline on the Management of Asthma");
		guideline_101.setNumberReference("101");
		guideline_101.setFolderName("guideline_101");
		guidelinesList.add(guideline_101);
		// Holds 24 guidelines in the order added, numbers falling from 125 to 101.
		return guidelinesList;
	}
}
